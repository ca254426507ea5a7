/*
 * Screen that lists fifty resume templates. It builds a list of TemplateItem entries named "1" to
 * "50", each paired with the layout resource of the same number. It hands that list to a
 * TemplateAdapter on the ListView and passes clicks to ItemClickListener. Items are added in
 * numeric order, so list position p shows template p + 1. For example, position 0 is "1" with
 * temp_lyt1, and position 49 is "50" with temp_lyt50.
 */
package com.tl.job.resume.maker.biodatamaker.resumebuilder.DialogsUsable;

import android.os.Bundle;
import android.widget.ListView;

import app.resume.ui.ItemClickListener;
import app.resume.ui.TemplateAdapter;
import app.resume.ui.TemplateItem;
import app.support.ItemListHelper;

import com.tl.job.resume.maker.biodatamaker.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public  class Tempselect_Activity extends AppCompatActivity {

    /**
     * Looked up from the content view in onCreate. It is null until then.
     */
    public ListView listView;
    /**
     * The backing data for the adapter. It keeps the order in which the items were added, which is
     * also the order shown on screen.
     */
    public ArrayList<TemplateItem> templates;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById, or the lookup of R.id.listview finds no
        // view.
        setContentView(R.layout.temp_lytprac);
        listView = findViewById(R.id.listview);
        // A new list on every onCreate, so when the activity is recreated it holds fifty entries
        // again and not duplicates.
        templates = new ArrayList<>();
        // The name and the layout number must stay in step. To add or reorder a template, change
        // both, and keep the entries in numeric order so positions still match the numbers.
        ItemListHelper.addItem("1", R.layout.temp_lyt1, templates);
        ItemListHelper.addItem("2", R.layout.temp_lyt2, templates);
        ItemListHelper.addItem("3", R.layout.temp_lyt3, templates);
        ItemListHelper.addItem("4", R.layout.temp_lyt4, templates);
        ItemListHelper.addItem("5", R.layout.temp_lyt5, templates);
        ItemListHelper.addItem("6", R.layout.temp_lyt6, templates);
        ItemListHelper.addItem("7", R.layout.temp_lyt7, templates);
        ItemListHelper.addItem("8", R.layout.temp_lyt8, templates);
        ItemListHelper.addItem("9", R.layout.temp_lyt9, templates);
        ItemListHelper.addItem("10", R.layout.temp_lyt10, templates);
        ItemListHelper.addItem("11", R.layout.temp_lyt11, templates);
        ItemListHelper.addItem("12", R.layout.temp_lyt12, templates);
        ItemListHelper.addItem("13", R.layout.temp_lyt13, templates);
        ItemListHelper.addItem("14", R.layout.temp_lyt14, templates);
        ItemListHelper.addItem("15", R.layout.temp_lyt15, templates);
        ItemListHelper.addItem("16", R.layout.temp_lyt16, templates);
        ItemListHelper.addItem("17", R.layout.temp_lyt17, templates);
        ItemListHelper.addItem("18", R.layout.temp_lyt18, templates);
        ItemListHelper.addItem("19", R.layout.temp_lyt19, templates);
        ItemListHelper.addItem("20", R.layout.temp_lyt20, templates);
        ItemListHelper.addItem("21", R.layout.temp_lyt21, templates);
        ItemListHelper.addItem("22", R.layout.temp_lyt22, templates);
        ItemListHelper.addItem("23", R.layout.temp_lyt23, templates);
        ItemListHelper.addItem("24", R.layout.temp_lyt24, templates);
        ItemListHelper.addItem("25", R.layout.temp_lyt25, templates);
        ItemListHelper.addItem("26", R.layout.temp_lyt26, templates);
        ItemListHelper.addItem("27", R.layout.temp_lyt27, templates);
        ItemListHelper.addItem("28", R.layout.temp_lyt28, templates);
        ItemListHelper.addItem("29", R.layout.temp_lyt29, templates);
        ItemListHelper.addItem("30", R.layout.temp_lyt30, templates);
        ItemListHelper.addItem("31", R.layout.temp_lyt31, templates);
        ItemListHelper.addItem("32", R.layout.temp_lyt32, templates);
        ItemListHelper.addItem("33", R.layout.temp_lyt33, templates);
        ItemListHelper.addItem("34", R.layout.temp_lyt34, templates);
        ItemListHelper.addItem("35", R.layout.temp_lyt35, templates);
        ItemListHelper.addItem("36", R.layout.temp_lyt36, templates);
        ItemListHelper.addItem("37", R.layout.temp_lyt37, templates);
        ItemListHelper.addItem("38", R.layout.temp_lyt38, templates);
        ItemListHelper.addItem("39", R.layout.temp_lyt39, templates);
        ItemListHelper.addItem("40", R.layout.temp_lyt40, templates);
        ItemListHelper.addItem("41", R.layout.temp_lyt41, templates);
        ItemListHelper.addItem("42", R.layout.temp_lyt42, templates);
        ItemListHelper.addItem("43", R.layout.temp_lyt43, templates);
        ItemListHelper.addItem("44", R.layout.temp_lyt44, templates);
        ItemListHelper.addItem("45", R.layout.temp_lyt45, templates);
        ItemListHelper.addItem("46", R.layout.temp_lyt46, templates);
        ItemListHelper.addItem("47", R.layout.temp_lyt47, templates);
        ItemListHelper.addItem("48", R.layout.temp_lyt48, templates);
        ItemListHelper.addItem("49", R.layout.temp_lyt49, templates);
        // The fiftieth entry is built with the TemplateItem constructor directly. It uses the same
        // name and layout pairing as the helper calls above.
        templates.add(new TemplateItem("50", R.layout.temp_lyt50));
        // The adapter is created only after all fifty entries are in the list.
        TemplateAdapter adapter = new TemplateAdapter(templates,this);
        listView.setAdapter(adapter);
        // The click listener gets this activity, so it can act from the screen that was tapped.
        listView.setOnItemClickListener(new ItemClickListener(this));
    }
}
