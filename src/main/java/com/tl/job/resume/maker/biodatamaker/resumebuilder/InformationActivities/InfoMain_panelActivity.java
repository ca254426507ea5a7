/*
 * Runs a six-step resume data-entry wizard: one fragment at a time fills the screenview container,
 * chosen by currentPage, which the next and previous handlers keep between 1 and 6. Every step
 * change, and entry to the screen, first runs the same interstitial logic, picking the Google or
 * Facebook path from AdPreferences.getAdsStatus(); the VIP check applies only to the banner that
 * onCreate builds. Stepping past the sixth page starts HelpApp with a createcv extra instead of a
 * seventh fragment. A navigation drawer offers a store link, a privacy page, closing the screen
 * and a VIP purchase through the BillingManager created in onCreate.
 */
package com.tl.job.resume.maker.biodatamaker.resumebuilder.InformationActivities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.material.navigation.NavigationView;
import com.tl.job.resume.maker.biodatamaker.HelpApp;
import com.tl.job.resume.maker.biodatamaker.R;

import ads.AdPreferences;
import ads.BillingManager;
import ads.InterstitialAdManager;
import ads.InterstitialLoader;

import app.resume.BillingErrorListener;
import app.resume.EducationFragment;
import app.resume.HobbyFragment;
import app.resume.ObjectiveFragment;
import app.resume.PersonalInfoFragment;
import app.resume.ProjectsFragment;
import app.resume.SkillsFragment;


/**
 * Registers itself as the drawer's listener in onCreate, so every drawer item click arrives in
 * onNavigationItemSelected below.
 */
public class InfoMain_panelActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Request code sent with the storage permission request in onCreate; it identifies that
     * request in a permission result callback.
     */
    private static final int REQUST_WRITE_PERMESSION = 44;
    /**
     * The array handed to requestPermissions at startup; it holds just the write permission.
     */
    public static final String STORAGE_PERMISSIONS [] = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,

    };

    /**
     * Transaction most recently begun by showFirstFragment or showStepFragment; each navigation
     * overwrites it with a new one and commits it at once.
     */
    public FragmentTransaction transaction;
    public AdPreferences adConfig;
    /**
     * Current wizard step, kept within 1..6 by funnext and funprev; showStepFragment matches only
     * 1 to 6 and leaves the screen unchanged for any other value.
     */
    public int currentPage = 1;

    /**
     * Fragment last placed in screenview; every step builds a fresh instance, so no fragment
     * object is reused when a page is revisited.
     */
    public Fragment currentFragment = null;
    /**
     * Hidden on page 1 and shown on every later page by funnext and funprev.
     */
    public Button stepButton;
    public RelativeLayout bannerLayout;

    /**
     * Set in onCreate; the drawer's purchase item calls it to launch the VIP flow or query product
     * details.
     */
    public BillingManager billingManager;

    @Override
    @SuppressLint("WrongConstant")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_main_panel);
        bannerLayout = (RelativeLayout) findViewById(R.id.relative_banner);
        adConfig=new AdPreferences(this);
        // Status 0 selects the Google Mobile Ads banner and any other value the Facebook Audience
        // Network banner; in both branches a VIP user gets only an invisible container and no ad
        // view.
        if(adConfig.getAdsStatus()==0)
        {
            if(AdPreferences.isVip())
            {
                bannerLayout.setVisibility(View.INVISIBLE);
            }else
            {
                com.google.android.gms.ads.AdView mAdView = new com.google.android.gms.ads.AdView(this);
                mAdView.setAdUnitId(adConfig.getConfigString("banner"));
                AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                // Built from a builder with nothing set on it, so the request carries no extra
                // targeting.
                AdRequest adRequest = new AdRequest(adRequestBuilder);
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics ();
                display.getMetrics(outMetrics);
                float widthPixels = outMetrics.widthPixels;
                float density  = outMetrics.density;
                // The adaptive banner size takes a width in dp, so pixels are divided by density
                // and truncated: 1080 px at density 2.75 gives 392.
                int adWidth = (int) (widthPixels / density);
                com.google.android.gms.ads.AdSize adSize = com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
                mAdView.setAdSize(adSize);
                mAdView.loadAd(adRequest);
                bannerLayout.addView(mAdView);
            }
        }else
        {
            if(AdPreferences.isVip())
            {
                bannerLayout.setVisibility(View.INVISIBLE);
            }else {
                // Fixed 50 dp high Facebook banner whose unit id comes from the fb_banner config
                // key, as the Google branch uses the banner key.
                AdView mAddview = new AdView(this, adConfig.getConfigString("fb_banner"), AdSize.BANNER_HEIGHT_50);
                bannerLayout.addView(mAddview);
                mAddview.loadAd();
            }
        }
        // Interstitial attempt on entering the screen; showStepFragment, funnext and funprev
        // repeat this same block before changing pages.
        if (adConfig.getAdsStatus() == 0) {
            InterstitialLoader interstitialLoader = InterstitialLoader.getInstance();
            if (interstitialLoader.interstitialAd != null) {
                Log.e("Handler : ", "Start");
                // A ready Google interstitial is shown over this activity and the shared ad count
                // is raised by one.
                interstitialLoader.interstitialAd.show(this);
                interstitialLoader.config.incrementAdCount();
            } else {
                String status;
                // With no ad ready, a load starts only when none is already in flight, so repeated
                // taps do not stack requests; the loaded ad is shown on a later step.
                if (!interstitialLoader.loading) {
                    interstitialLoader.loadAd();
                    status = "is call to load";
                } else {
                    status = "is loding";
                }
                Log.e("InterstitialUtils", status);
            }
        } else {
            InterstitialAdManager interstitialAdManager = InterstitialAdManager.getInstance();
            // Logs the stored interstitial count read from the interstitalAdCount key, or 0 when
            // that key is absent.
            Log.e("ADSCOUNT", String.valueOf(AdPreferences.countPrefs.getInt("interstitalAdCount", 0)));
            InterstitialAd interstitialAd = interstitialAdManager.interstitialAd;
            // The Facebook interstitial is shown only when it is both loaded and still valid;
            // otherwise this path shows nothing and starts no load.
            if (interstitialAd != null && interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()) {
                interstitialAd.show();
                interstitialAdManager.config.incrementAdCount();
            }
        }
        // Built here, before the drawer can be opened, so the purchase item has a manager to call.
        billingManager = new BillingManager(this, new BillingErrorListener(this));

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        stepButton=(Button)findViewById(R.id.button);

        // The wizard always restarts at page 1 on creation, so the step button starts hidden.
        currentPage = 1;
        stepButton.setVisibility(View.INVISIBLE);
        if(currentPage<=1)
        {
            stepButton.setVisibility(View.INVISIBLE);
        }else {
            stepButton.setVisibility(View.VISIBLE);
        }

        // Asks for storage access only when read access is not already granted; the first fragment
        // is shown right after, whatever the user answers.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, STORAGE_PERMISSIONS, REQUST_WRITE_PERMESSION);

        }
        showFirstFragment();
    }

    /**
     * Puts a new PersonalInfoFragment into screenview, replacing whatever is there; used at
     * creation and for page 1.
     */
    public void showFirstFragment() {
            currentFragment = new PersonalInfoFragment();
            FragmentManager fm = getSupportFragmentManager();
            transaction = fm.beginTransaction();
            transaction.replace(R.id.screenview, currentFragment);
            transaction.commit();
        }



    /**
     * Runs the interstitial attempt, then fills screenview for currentPage: 1 personal info, 2
     * objective, 3 skills, 4 hobby, 5 education, 6 projects. Callers set currentPage before
     * calling it.
     */
    public void showStepFragment(){
        if (adConfig.getAdsStatus() == 0) {
            InterstitialLoader interstitialLoader = InterstitialLoader.getInstance();
            if (interstitialLoader.interstitialAd != null) {
                Log.e("Handler : ", "Start");
                interstitialLoader.interstitialAd.show(this);
                interstitialLoader.config.incrementAdCount();
            } else {
                String status;
                if (!interstitialLoader.loading) {
                    interstitialLoader.loadAd();
                    status = "is call to load";
                } else {
                    status = "is loding";
                }
                Log.e("InterstitialUtils", status);
            }
        } else {
            InterstitialAdManager interstitialAdManager = InterstitialAdManager.getInstance();
            Log.e("ADSCOUNT", String.valueOf(AdPreferences.countPrefs.getInt("interstitalAdCount", 0)));
            InterstitialAd interstitialAd = interstitialAdManager.interstitialAd;
            if (interstitialAd != null && interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()) {
                interstitialAd.show();
                interstitialAdManager.config.incrementAdCount();
            }
        }
        if(currentPage==1){
            showFirstFragment();
        }else if (currentPage==2){
            currentFragment = new ObjectiveFragment();
            FragmentManager fm = getSupportFragmentManager();
            transaction = fm.beginTransaction();
            transaction.replace(R.id.screenview, currentFragment);
            transaction.commit();
        }else if (currentPage==3){
            currentFragment = new SkillsFragment();
            FragmentManager fm = getSupportFragmentManager();
            transaction = fm.beginTransaction();
            transaction.replace(R.id.screenview, currentFragment);
            transaction.commit();
        }else if (currentPage==4){
            currentFragment = new HobbyFragment();
            FragmentManager fm = getSupportFragmentManager();
            transaction = fm.beginTransaction();
            transaction.replace(R.id.screenview, currentFragment);
            transaction.commit();

            currentFragment = new HobbyFragment();
            fm = getSupportFragmentManager();
            transaction = fm.beginTransaction();
            transaction.replace(R.id.screenview, currentFragment);
            transaction.commit();
        }else if (currentPage==5){
            currentFragment = new EducationFragment ();
            FragmentManager fm = getSupportFragmentManager();
            transaction = fm.beginTransaction();
            transaction.replace(R.id.screenview, currentFragment);
            transaction.commit();
        }else if (currentPage==6){
            currentFragment = new ProjectsFragment ();
            FragmentManager fm = getSupportFragmentManager();
            transaction = fm.beginTransaction();
            transaction.replace(R.id.screenview, currentFragment);
            transaction.commit();
        }

    }


    /**
     * Opens the navigation drawer from the start edge.
     */
    public void funmenuu(View v){
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.openDrawer(Gravity.START);
    }

    /**
     * Moves one step forward. From page 6: 6 + 1 = 7, clamped back to 6, HelpApp started with
     * createcv = 1, and showStepFragment then loads a fresh ProjectsFragment, so the wizard stays
     * on its last step behind HelpApp. Because showStepFragment runs its own interstitial block, a
     * click passes through the ad logic twice.
     */
    @SuppressLint("WrongConstant")
    public void funnext(View v){
        if (adConfig.getAdsStatus() == 0) {
            InterstitialLoader interstitialLoader = InterstitialLoader.getInstance();
            if (interstitialLoader.interstitialAd != null) {
                Log.e("Handler : ", "Start");
                interstitialLoader.interstitialAd.show(this);
                interstitialLoader.config.incrementAdCount();
            } else {
                String status;
                if (!interstitialLoader.loading) {
                    interstitialLoader.loadAd();
                    status = "is call to load";
                } else {
                    status = "is loding";
                }
                Log.e("InterstitialUtils", status);
            }
        } else {
            InterstitialAdManager interstitialAdManager = InterstitialAdManager.getInstance();
            Log.e("ADSCOUNT", String.valueOf(AdPreferences.countPrefs.getInt("interstitalAdCount", 0)));
            InterstitialAd interstitialAd = interstitialAdManager.interstitialAd;
            if (interstitialAd != null && interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()) {
                interstitialAd.show();
                interstitialAdManager.config.incrementAdCount();
            }
        }
        currentPage++;
        Log.e("count++",  "" + currentPage);

        if(currentPage<=0){
            currentPage=1;
        }


        if(currentPage>=7){ //not take more 6
            currentPage=6;
            Intent intent = new Intent(this, HelpApp.class);
            intent.putExtra("createcv",1);
            startActivity(intent);

        }

        // Page 1 hides the step button; pages 2 to 6 show it.
        if(currentPage==1||currentPage==0){
            stepButton.setVisibility(View.INVISIBLE);
        }else {
            stepButton.setVisibility(View.VISIBLE);
        }
        showStepFragment();
        Log.d("count++",  "" + currentPage);
    }

    /**
     * Moves one step back, with the same interstitial attempt first. From page 1: 1 - 1 = 0,
     * clamped to 1, so a fresh PersonalInfoFragment replaces the current one and the button stays
     * hidden.
     */
    @SuppressLint("WrongConstant")
    public void funprev(View v){
        if (adConfig.getAdsStatus() == 0) {
            InterstitialLoader interstitialLoader = InterstitialLoader.getInstance();
            if (interstitialLoader.interstitialAd != null) {
                Log.e("Handler : ", "Start");
                interstitialLoader.interstitialAd.show(this);
                interstitialLoader.config.incrementAdCount();
            } else {
                String status;
                if (!interstitialLoader.loading) {
                    interstitialLoader.loadAd();
                    status = "is call to load";
                } else {
                    status = "is loding";
                }
                Log.e("InterstitialUtils", status);
            }
        } else {
            InterstitialAdManager interstitialAdManager = InterstitialAdManager.getInstance();
            Log.e("ADSCOUNT", String.valueOf(AdPreferences.countPrefs.getInt("interstitalAdCount", 0)));
            InterstitialAd interstitialAd = interstitialAdManager.interstitialAd;
            if (interstitialAd != null && interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()) {
                interstitialAd.show();
                interstitialAdManager.config.incrementAdCount();
            }
        }
        currentPage--;
        Log.e("count--",  "" + currentPage);
        if(currentPage<=0){
            currentPage=1;
        }


        if(currentPage>=7){ //not take more 6
            currentPage=6;
        }
        if(currentPage==1||currentPage==0){
            stepButton.setVisibility(View.INVISIBLE);
        }else {
            stepButton.setVisibility(View.VISIBLE);
        }
        showStepFragment();
        Log.d("count++",  "" + currentPage);

    }
    /**
     * Back closes an open drawer first; only with the drawer already closed does the press go to
     * the dispatcher's normal handling.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    /**
     * Returning true lets the inflated menu be displayed.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.info_main_panel, menu);
        return true;
    }

    /**
     * The settings item is consumed with no action; every other item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Handles a drawer item, then always closes the drawer and returns true so the item is shown
     * as selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        if (id == R.id.nav_tools) {
            String appPackageName = getPackageName();
            try {
                // The market scheme opens the store app; when no app can handle it,
                // ActivityNotFoundException is caught and the web store page for the same package
                // id is opened instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
        } else if (id == R.id.nav_share) {

            // Opens the privacy policy page in whatever app handles web links.
            Intent intent  = new Intent (Intent. ACTION_VIEW);
            intent.setData(Uri.parse("https://app-policy.example/p/privacy-policy.html"));
            startActivity (intent);
        } else if (id == R.id.nav_send) {
           // Ends this activity; the drawer is still closed below before returning.
           finish();
        }else if (id == R.id.reads) {
            try {
                // Launches the VIP product purchase; if that throws, the error is logged and
                // product details are queried instead.
                billingManager.launchPurchaseFlow(this, BillingManager.vipProductId);
            } catch (Exception e) {
                Log.e("billingManager : ", e.toString());
                billingManager.querySkuDetails();
            }
        }
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
}
