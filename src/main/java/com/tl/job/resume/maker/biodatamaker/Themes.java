/*
 * Lists fifty resume layouts as TemplateItem entries and hands the layout id of one of them to
 * cvmakerActivity as the int extra "idd". onCreate sets up the toolbar and the pager, and a
 * page-change listener copies the pager's current page into selectedIndex. The button rebuilds the
 * list with loadTemplates and uses selectedIndex to pick the entry, so an index names the same
 * template only while the list order stays fixed. The end of onCreate runs the same launch
 * directly, with selectedIndex at its starting value, and finishes the activity.
 */
package com.tl.job.resume.maker.biodatamaker;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import app.resume.ui.TemplateAdapter;
import app.resume.ui.TemplateItem;
import app.support.ItemListHelper;

import java.util.ArrayList;

/**
 * Shows the resume templates in a pager and opens cvmakerActivity with the layout id of the chosen
 * template, passed as the int extra "idd".
 */
public class Themes extends AppCompatActivity {

    public ViewPager viewPager;
    /**
     * Index into templates of the page last selected. An int field starts at 0, the first entry,
     * until onPageSelected changes it, and it must stay within 0 to 49, the fifty entries
     * loadTemplates adds, or templates.get throws.
     */
    public int selectedIndex;

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_themes);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Resume Templates");

        viewPager = findViewById(R.id.view_pager);

        getSharedPreferences("abc",0);

        viewPager = (ViewPager) findViewById(R.id.pager);

        // templates is null until this call, and every later templates.get in this method depends
        // on it having run first.
        loadTemplates();

        viewPager.setAdapter(null);

        TemplateAdapter templateAdapter=new TemplateAdapter(templates,getApplicationContext());

        viewPager.setPageTransformer(true, new a2.b_2());
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {

                // remember the page the pager currently shows
                selectedIndex = viewPager.getCurrentItem();
            }
        });

        Button button = (Button) findViewById(R.id.btn);
        button.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View view) {

                // Rebuilds the list before reading it; loadTemplates always adds the same entries
                // in the same order, so index 3 still maps to the fourth entry, "11" with
                // R.layout.temp_lyt11.
                loadTemplates();
                templates.get(selectedIndex);
                // The literal 0 equals Toast.LENGTH_SHORT, so the toast uses the short duration.
                Toast.makeText(getApplicationContext(), "Template Selected", 0).show();
                Intent postseeIntent = new Intent(getApplicationContext(), cvmakerActivity.class);
                // The intent is started from the application context rather than an Activity, and
                // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity
                // context.
                postseeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The chosen template's layout id goes across; cvmakerActivity inflates it.
                postseeIntent.putExtra("idd", templates.get(selectedIndex).layoutId);
                startActivity(postseeIntent);
                // Finishing removes this screen from the back stack, so leaving cvmakerActivity
                // does not return here.
                finish();
            }
        });
        // Same launch as the button, run as soon as onCreate reaches this point; with
        // selectedIndex at 0 it opens the first entry, "1" with R.layout.temp_lyt1.
        Toast.makeText(getApplicationContext(), "Template Selected", 0).show();
        Intent postseeIntent = new Intent(getApplicationContext(), cvmakerActivity.class);
        postseeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        postseeIntent.putExtra("idd", templates.get(selectedIndex).layoutId);
        startActivity(postseeIntent);
        finish();
    }
    //adding items to the template list
    public void loadTemplates() {

        // Each call replaces templates with a new list rather than clearing the old one, so
        // anything still holding the previous list keeps it unchanged.
        templates = new ArrayList<>();
        // List position, not the label, decides the pager page and the index the button reads; the
        // labels run out of numeric order, so position 20 is "4" and position 49 is "47".
        ItemListHelper.addItem("1", R.layout.temp_lyt1, templates);
        ItemListHelper.addItem("2", R.layout.temp_lyt2, templates);
        ItemListHelper.addItem("3", R.layout.temp_lyt3, templates);
        ItemListHelper.addItem("11", R.layout.temp_lyt11, templates);
        ItemListHelper.addItem("12", R.layout.temp_lyt12, templates);
        ItemListHelper.addItem("13", R.layout.temp_lyt13, templates);
        ItemListHelper.addItem("21", R.layout.temp_lyt21, templates);
        ItemListHelper.addItem("22", R.layout.temp_lyt22, templates);
        ItemListHelper.addItem("23", R.layout.temp_lyt23, templates);
        ItemListHelper.addItem("24", R.layout.temp_lyt24, templates);
        ItemListHelper.addItem("30", R.layout.temp_lyt30, templates);
        ItemListHelper.addItem("31", R.layout.temp_lyt31, templates);
        ItemListHelper.addItem("32", R.layout.temp_lyt32, templates);
        ItemListHelper.addItem("33", R.layout.temp_lyt33, templates);
        ItemListHelper.addItem("34", R.layout.temp_lyt34, templates);
        ItemListHelper.addItem("39", R.layout.temp_lyt39, templates);
        ItemListHelper.addItem("40", R.layout.temp_lyt40, templates);
        ItemListHelper.addItem("41", R.layout.temp_lyt41, templates);
        ItemListHelper.addItem("42", R.layout.temp_lyt42, templates);
        ItemListHelper.addItem("43", R.layout.temp_lyt43, templates);
        ItemListHelper.addItem("4", R.layout.temp_lyt4, templates);
        ItemListHelper.addItem("5", R.layout.temp_lyt5, templates);
        ItemListHelper.addItem("6", R.layout.temp_lyt6, templates);
        ItemListHelper.addItem("7", R.layout.temp_lyt7, templates);
        ItemListHelper.addItem("10", R.layout.temp_lyt10, templates);
        ItemListHelper.addItem("25", R.layout.temp_lyt25, templates);
        ItemListHelper.addItem("26", R.layout.temp_lyt26, templates);
        ItemListHelper.addItem("27", R.layout.temp_lyt27, templates);
        ItemListHelper.addItem("28", R.layout.temp_lyt28, templates);
        ItemListHelper.addItem("14", R.layout.temp_lyt14, templates);
        ItemListHelper.addItem("15", R.layout.temp_lyt15, templates);
        ItemListHelper.addItem("16", R.layout.temp_lyt16, templates);
        ItemListHelper.addItem("17", R.layout.temp_lyt17, templates);
        ItemListHelper.addItem("8", R.layout.temp_lyt8, templates);
        ItemListHelper.addItem("9", R.layout.temp_lyt9, templates);
        ItemListHelper.addItem("48", R.layout.temp_lyt48, templates);
        ItemListHelper.addItem("49", R.layout.temp_lyt49, templates);
        ItemListHelper.addItem("50", R.layout.temp_lyt50, templates);
        ItemListHelper.addItem("45", R.layout.temp_lyt45, templates);
        ItemListHelper.addItem("35", R.layout.temp_lyt35, templates);
        ItemListHelper.addItem("36", R.layout.temp_lyt36, templates);
        ItemListHelper.addItem("37", R.layout.temp_lyt37, templates);
        ItemListHelper.addItem("38", R.layout.temp_lyt38, templates);
        ItemListHelper.addItem("18", R.layout.temp_lyt18, templates);
        ItemListHelper.addItem("19", R.layout.temp_lyt19, templates);
        ItemListHelper.addItem("20", R.layout.temp_lyt20, templates);
        ItemListHelper.addItem("29", R.layout.temp_lyt29, templates);
        ItemListHelper.addItem("44", R.layout.temp_lyt44, templates);
        ItemListHelper.addItem("46", R.layout.temp_lyt46, templates);
        // Inserting or moving a line here shifts the index of every entry after it, which changes
        // the layout that a given selectedIndex opens.
        ItemListHelper.addItem("47", R.layout.temp_lyt47, templates);

    }



    /**
     * Filled only by loadTemplates: null before its first call, then a fresh list of fifty entries
     * after each call.
     */
    public ArrayList<TemplateItem> templates;

    /**
     * super.onBackPressed() is not called, so a back press goes only to the dispatcher.
     */
    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }
}
