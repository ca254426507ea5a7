/*
 * Home screen of the CV maker. It sets up the toolbar and navigation drawer, asks for storage
 * permissions, loads a native ad and a banner, and routes taps to the editor, tips, help, about,
 * privacy, share, rate and more-apps screens. Which ads load depends on
 * AdPreferences.getAdsStatus(). Status 0 uses Google Mobile Ads for both the native ad and the
 * banner. Status 1 uses an Audience Network native ad, and every non-zero status uses an Audience
 * Network banner, which a VIP user gets hidden instead. pendingDestination holds a numeric code
 * for the last screen chosen, written by the click listeners and drawer handler and read near the
 * end of onCreate.
 */
package com.tl.job.resume.maker.biodatamaker;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.tl.job.resume.maker.biodatamaker.AdsIntegration.TemplateView;
import com.tl.job.resume.maker.biodatamaker.resumebuilder.InformationActivities.InfoMain_panelActivity;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdPreferences;
import ads.InterstitialAdManager;
import ads.InterstitialLoader;

import app.support.MainActivityAdLoadFailedListener;
import app.support.MainActivityNativeAdListener;
import app.support.MainActivityNativeAdLoadedListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import r4.cn;
import r4.dk;
import r4.dn;
import r4.dw;
import r4.kl;
import r4.kn;
import r4.ln;
import r4.ly;
import r4.qk;
import r4.sk;
import r4.uk;
import r4.wj;

import s3.r0_2;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    public static final int NO_DESTINATION = 0;
    /**
     * Destination codes written before each navigation: 1 editor (InfoMain_panelActivity), 2
     * CVTIPS, 4 HelpApp, 5 Developerintro, 6 PrivacyPolicy; a new instance starts at
     * NO_DESTINATION.
     */
    public int pendingDestination = NO_DESTINATION;
    public LinearLayout createLayout;
    public LinearLayout tipsLayout;
    public LinearLayout helpLayout;
    /**
     * Supplies the ads status and the ad unit strings read through getConfigString; the VIP flag
     * comes from the static AdPreferences.isVip().
     */
    public AdPreferences adManager;
    /**
     * Receives whichever banner view onCreate adds; VIP users get it set INVISIBLE, so it keeps
     * its space in the layout.
     */
    public RelativeLayout bannerContainer;
    public com.facebook.ads.NativeAd nativeAd;
    public NativeAdLayout nativeAdLayout;
    public TemplateView templateView;
    public RelativeLayout nativeAdHolder;
    public String checkTag = "checkkkk";

    /**
     * Holds the callback type that the floating button passes to InterstitialAdManager.showAd.
     */
    public static class ActionHandler {
        /**
         * Told by InterstitialAdManager.showAd when no ad is shown.
         */
        public interface AdCallback extends InterstitialAdManager.AdShowCallback {
            void onAdNotShown();
        }
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer;
        drawer = findViewById(R.id.drawer_layout);

        // Back goes to the drawer call first. It falls through to the back dispatcher only when the
        // start-edge check is false.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }


    /**
     * Order matters here: setContentView comes before every findViewById, and setSupportActionBar
     * before getSupportActionBar so the title goes onto this toolbar.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        adManager = new AdPreferences(MainActivity.this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle("CV MAKER");

        // The permission prompt is asynchronous, so onCreate carries on building the screen, and
        // the answer arrives later in onRequestPermissionsResult with request code 0.
        checkStoragePermissions();

        createLayout = (LinearLayout) findViewById(R.id.first1);
        tipsLayout = (LinearLayout) findViewById(R.id.first2);
        helpLayout = (LinearLayout) findViewById(R.id.second2);
        nativeAdLayout = (NativeAdLayout) findViewById(R.id.native_ad_container);
        templateView = (TemplateView) findViewById(R.id.my_template);
        nativeAdHolder = (RelativeLayout) findViewById(R.id.relative_native);
        bannerContainer = findViewById(R.id.relative_banner);


        // Status 0 builds a Google native loader keyed by gl_native_key, with loaded and failed
        // listeners bound to this activity; status 1 loads an Audience Network ad keyed by
        // "native"; any other status loads no native ad.
        if (adManager.getAdsStatus() == 0) {

            String native_key = adManager.getConfigString("gl_native_key");
            sk clientBuilder = uk.f.b;
            dw adapterCreator = new dw();
            Objects.requireNonNull(clientBuilder);
            kl adLoaderBuilder = (kl) new qk(clientBuilder, this, native_key, adapterCreator).d(this, false);
            MainActivityNativeAdLoadedListener nativeAdLoadedListener = new MainActivityNativeAdLoadedListener(this);
            // Each registration has its own try, so a RemoteException is logged through r0_2 and
            // the steps after it still run.
            try {
                adLoaderBuilder.t0(new ly(nativeAdLoadedListener));
            } catch (RemoteException e) {
                r0_2.j("Failed to add google native ad listener", e);
            }
            MainActivityAdLoadFailedListener adListener = new MainActivityAdLoadFailedListener(this);
            try {
                adLoaderBuilder.s1(new wj(adListener));
            } catch (RemoteException e) {
                r0_2.j("Failed to set AdListener.", e);
            }
            AdLoader adLoader;
            // If building throws, a loader is still made around a new kn wrapping an ln, so
            // adLoader is assigned on both paths before the load call below.
            try {
                adLoader = new AdLoader(this, adLoaderBuilder.b(), dk.a);
            } catch (RemoteException e) {
                r0_2.g("Failed to build AdLoader.", e);
                ln emptyLoader = new ln();
                adLoader = new AdLoader(this, new kn(emptyLoader), dk.a);
            }
            cn requestBuilder = new cn();
            // A fixed identifier goes into the builder's d list before dn is built from it, so the
            // request carries it.
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            dn adRequest = new dn(requestBuilder);
            try {
                // Starts the load; a RemoteException here is only logged.
                adLoader.c.N3(adLoader.a.a(adLoader.b, adRequest));
            } catch (RemoteException e) {
                r0_2.g("Failed to load ad.", e);
            }
        } else if (adManager.getAdsStatus() == 1) {
            nativeAd = new com.facebook.ads.NativeAd(MainActivity.this, adManager.getConfigString("native"));
            nativeAd.loadAd(
                    nativeAd.buildLoadAdConfig()
                            .withAdListener(new MainActivityNativeAdListener(this))
                            .build());
        }


        // Status 0 gets an adaptive Google banner from the "banner" key; every other status, 1
        // included, gets a 50dp-high Audience Network banner from "fb_banner".
        if (adManager.getAdsStatus() == 0) {
            if (AdPreferences.isVip()) {
                bannerContainer.setVisibility(View.INVISIBLE);
            } else {
                final AdView adView = new AdView(this);

                String bannerAdUnitId = adManager.getConfigString("banner");

                adView.setAdUnitId(bannerAdUnitId);


                AdRequest.Builder builder = new AdRequest.Builder();
                AdRequest adRequest = new AdRequest(builder);

                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                float widthPixels = outMetrics.widthPixels;
                float density = outMetrics.density;

                // Width in dp, truncated by the cast: a 1080-pixel-wide screen at density 2.75
                // gives 1080 / 2.75 = 392.7, stored as 392.
                int adWidth = (int) (widthPixels / density);


                // The anchored adaptive size picks a banner height for that width in the current
                // orientation, and it is set before loadAd is called.
                adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));
                adView.loadAd(adRequest);

                bannerContainer.addView(adView);
            }
        } else {

            if (AdPreferences.isVip()) {
                bannerContainer.setVisibility(View.INVISIBLE);
            } else {
                com.facebook.ads.AdView adView = new com.facebook.ads.AdView(MainActivity.this, adManager.getConfigString("fb_banner"), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                bannerContainer.addView(adView);
                adView.loadAd();
            }


        }

        // The floating button opens the editor and puts an interstitial in front of it when one
        // can be shown.
        final FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                if (adManager.getAdsStatus() == 0) {

                    InterstitialLoader interstitialLoader = InterstitialLoader.getInstance();


                    // A ready interstitial is shown and counted in the loader's config; this
                    // branch starts no screen itself.
                    if (interstitialLoader.interstitialAd != null) {
                        Log.e("Handler : ", "Start");
                        interstitialLoader.interstitialAd.show(MainActivity.this);
                        interstitialLoader.config.incrementAdCount();

                    } else {

                        // With no ad ready, a new load starts only when none is in flight, so
                        // repeated taps don't stack requests, and the editor opens right away.
                        String msg = "is call to load";
                        if (interstitialLoader.loading) {
                            msg = "is loding";
                        } else {
                            interstitialLoader.loadAd();
                        }

                        Log.e("InterstitialUtils", msg);
                        pendingDestination = 1;
                        startActivity(new Intent(getApplicationContext(), InfoMain_panelActivity.class));
                    }


                } else {
                    // For other statuses, navigation happens only from onAdNotShown, so the editor
                    // opens only when no ad is shown.
                    InterstitialAdManager.getInstance().showAd(new ActionHandler.AdCallback() {
                        @Override
                        public void onAdNotShown() {
                            pendingDestination = 1;
                            startActivity(new Intent(getApplicationContext(), InfoMain_panelActivity.class));
                        }
                    });
                }
            }
        });


        // The home tiles navigate with no ad step: the create tile opens the editor (code 1), the
        // tips tile CVTIPS (2) and the help tile HelpApp (4).
        createLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pendingDestination = 1;
                startActivity(new Intent(getApplicationContext(), InfoMain_panelActivity.class));
            }
        });


        tipsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pendingDestination = 2;
                startActivity(new Intent(getApplicationContext(), CVTIPS.class));
            }
        });

        helpLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pendingDestination = 4;
                startActivity(new Intent(getApplicationContext(), HelpApp.class));
            }
        });


        // Maps pendingDestination to a screen: 1 editor, 2 tips, 4 help; 0, 5, 6 and any other
        // value start nothing here.
        if (pendingDestination == 1) {
            startActivity(new Intent(getApplicationContext(), InfoMain_panelActivity.class));


        } else if (pendingDestination == 2) {
            startActivity(new Intent(getApplicationContext(), CVTIPS.class));
        } else if (pendingDestination == 4) {
            startActivity(new Intent(getApplicationContext(), HelpApp.class));
        }


        // The toggle ties the toolbar's drawer icon to drawer_layout and, as the drawer's
        // listener, updates that icon while the drawer slides.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        // Sync the toggle indicator with the current drawer state.
        toggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
    }


    /**
     * Chooses one Intent per drawer item and starts it after the chain. The rate item starts its
     * own activity and leaves mainIntent null, as an unknown id does, so nothing more starts. The
     * drawer closes in every case, and returning true marks the item as selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        int id = item.getItemId();

        Intent mainIntent;

        if (id == R.id.nav_cvtips) {
            pendingDestination = 2;
            mainIntent = new Intent(getApplicationContext(), CVTIPS.class);

        } else if (id == R.id.nav_create) {
            pendingDestination = 1;
            mainIntent = new Intent(getApplicationContext(), InfoMain_panelActivity.class);

        } else if (id == R.id.nav_template) {
            pendingDestination = 4;
            mainIntent = new Intent(getApplicationContext(), HelpApp.class);

        } else if (id == R.id.nav_share) {
            mainIntent = new Intent();
            mainIntent.setAction(Intent.ACTION_SEND);
            mainIntent.putExtra(Intent.EXTRA_TEXT, "Create your best resume\n https://play.google.com/store/apps/details?id=" + getPackageName());
            mainIntent.setType("text/plain");

        } else if (id == R.id.nav_about) {
            pendingDestination = 5;
            mainIntent = new Intent(getApplicationContext(), Developerintro.class);

        } else if (id == R.id.nav_privacy) {
            pendingDestination = 6;
            mainIntent = new Intent(getApplicationContext(), PrivacyPolicy.class);

        } else if (id == R.id.nav_rate) {
            // Tries the market: scheme first so a store app can open; if no app handles it,
            // ActivityNotFoundException falls back to the web store page for the same package.
            String appPackageName = getPackageName();
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + appPackageName)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
            mainIntent = null;

        } else if (id == R.id.nav_share) {

            mainIntent = new Intent();
            mainIntent.setAction(Intent.ACTION_SEND);
            Uri myPlayStoreLink = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
            mainIntent.putExtra(Intent.EXTRA_TEXT, "Make Your Quick CV?\n." + myPlayStoreLink);
            mainIntent.setType("text/plain");

        } else if (id == R.id.nav_more) {

            // Unlike the other items, this Intent is built with the activity as its context rather
            // than the application context.
            mainIntent = new Intent(this, MoreAppsActivity.class);
        } else {
            mainIntent = null;
        }

        if (mainIntent != null) {
            startActivity(mainIntent);
        }

        DrawerLayout drawer = findViewById(R.id.drawer_layout);


        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 0 is the one checkStoragePermissions sends.
        switch (requestCode) {
            case 0: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                }
                return;
            }


            case 1: {

                // If request is cancelled, the result arrays are empty.

                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                }

                return;
            }
        }
    }

    /**
     * Returns true only when both READ_ and WRITE_EXTERNAL_STORAGE are already granted. Otherwise
     * it requests just the missing ones in one dialog with code 0 and returns false at once,
     * before the user answers. For example, with read granted and write denied, the request array
     * is {WRITE_EXTERNAL_STORAGE}.
     */
    public final boolean checkStoragePermissions() {
        int permissionWriteStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int permissionReadStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);


        List<String> listPermissionsNeeded = new ArrayList<>();

        if (permissionReadStorage != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        if (permissionWriteStorage != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }


        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 0);

            return false;
        }

        return true;
    }


}
