/*
 * Runs a swipeable gallery of resume template layouts, one inflated layout per page, with an ad
 * banner and interstitial attempts around it. onCreate reads whether the screen was opened with
 * createcv set to 1, sets up ads by the AdPreferences status (0 for the Google ads SDK, otherwise
 * the Facebook ads SDK), fills templates and wires up the pager and buttons. Two page listeners
 * react to each page selection: one relabels Next and hides Skip on the last page, and the other
 * tries an interstitial. Skip, and Next on the last page, lead to MainActivity only when no
 * interstitial is shown. Select sends the current template's layout id to cvmakerActivity.
 */
package com.tl.job.resume.maker.biodatamaker;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BaseAdView;

import ads.AdPreferences;
import ads.InterstitialAdManager;
import ads.InterstitialLoader;

import app.resume.ui.TemplateItem;
import app.support.ItemListHelper;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;


public class HelpApp extends AppCompatActivity {
    /**
     * Built at the top of onCreate. Every handler here, openNextScreen included, calls
     * getAdsStatus on it.
     */
    public AdPreferences adHelper;
    public RelativeLayout bannerContainer;
    /**
     * This is true only when the launching intent carries createcv equal to 1. It swaps Skip for
     * Select at start and keeps Skip INVISIBLE on pages that are not the last.
     */
    public boolean fromCreateCv = false;
    public Button nextButton;
    public Button skipButton;
    public Button selectButton;
    public ViewPager viewPager;
    /**
     * Page source for the adapter and both page listeners. It is filled in onCreate before the
     * adapter is set, and its last index decides when the Start label appears.
     */
    public ArrayList<TemplateItem> templates = new ArrayList<>();
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        @SuppressLint({"WrongConstant"})
        public void onPageSelected(int position) {
            // On the last index, Next becomes Start and Skip is GONE, which frees its space, and
            // the early return keeps the later lines from showing Skip again. On any other page,
            // Next is relabelled and Skip is VISIBLE, or INVISIBLE when fromCreateCv is set. With
            // 50 templates, position 49 takes the first branch and position 48 the second.
            int visibility = View.VISIBLE;
            if (position == HelpApp.this.templates.size() - 1) {
                HelpApp.this.nextButton.setText(HelpApp.this.getString(R.string.start));
                HelpApp.this.skipButton.setVisibility(View.GONE);
                return;
            }
            HelpApp.this.nextButton.setText(HelpApp.this.getString(R.string.next));
            if (HelpApp.this.fromCreateCv) {
                visibility = View.INVISIBLE;
            }
            HelpApp.this.skipButton.setVisibility(visibility);
        }

        // The scroll callbacks are required by the interface and do nothing here.
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    // Shows an interstitial if one is ready, otherwise opens MainActivity
    public static void openNextScreen(HelpApp that) {
        // On the Google path, a present ad is shown and counted and MainActivity is not started
        // here. With no ad, a load is started unless one is running, and MainActivity opens either
        // way while this activity finishes.
        boolean z = false;
        if (that.adHelper.getAdsStatus() == 0) {
            InterstitialLoader interstitialLoader = InterstitialLoader.getInstance();
            if (interstitialLoader.interstitialAd != null) {
                z = true;
            }
            if (z) {
                Log.e("Handler : ", "Start");
                interstitialLoader.interstitialAd.show(that);
                interstitialLoader.config.incrementAdCount();
            } else if (!interstitialLoader.loading) {
                interstitialLoader.loadAd();
                Log.e("InterstitialUtils", "is call to load");
                that.startActivity(new Intent(that, MainActivity.class));
                that.finish();
            } else {
                Log.e("InterstitialUtils", "is loding");
                that.startActivity(new Intent(that, MainActivity.class));
                that.finish();
            }
        } else {
            // On the Facebook path it navigates when the ad is missing, not loaded or invalidated,
            // and shows the ad only when it is loaded and still valid. The stored count is read
            // only for logging.
            InterstitialAdManager fbInterstitialManager = InterstitialAdManager.getInstance();
            int postcount = AdPreferences.countPrefs.getInt("interstitalAdCount", 0);
            Log.e("ADSCOUNT", String.valueOf(postcount));
            InterstitialAd fbInterstitialAd = fbInterstitialManager.interstitialAd;
            if (fbInterstitialAd == null || !fbInterstitialAd.isAdLoaded()) {
                that.startActivity(new Intent(that, MainActivity.class));
                that.finish();
            } else if (!fbInterstitialManager.interstitialAd.isAdInvalidated()) {
                fbInterstitialManager.interstitialAd.show();
                fbInterstitialManager.config.incrementAdCount();
            } else {
                that.startActivity(new Intent(that, MainActivity.class));
                that.finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back press goes straight to the back dispatcher with no interstitial attempt, unlike the
        // page and button handlers.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Created first because the banner, interstitial and button handlers below all depend on
        // it.
        this.adHelper = new AdPreferences(this);
        // hasExtra guards the read, and a missing extra or any value other than 1 leaves
        // fromCreateCv false.
        if (getIntent().hasExtra("createcv") && getIntent().getIntExtra("createcv", 0) == 1) {
            this.fromCreateCv = true;
        }
        setContentView(R.layout.activity_welcome);
        this.bannerContainer = (RelativeLayout) findViewById(R.id.relative_banner);

        // z is set only by the interstitial block further down, which runs after the banner setup.
        boolean z = false;
        if (this.adHelper.getAdsStatus() == 0) {
            // VIP hides the banner container with INVISIBLE, keeping its space, but it does not
            // skip the interstitial attempt that follows.
            if (AdPreferences.isVip()) {
                this.bannerContainer.setVisibility(View.INVISIBLE);
            } else {
                BaseAdView googleAdView = new com.google.android.gms.ads.AdView(this);
                googleAdView.setAdUnitId(this.adHelper.getConfigString("banner"));
                AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                AdRequest adRequest = new AdRequest(adRequestBuilder);
                // Width in dp is pixels divided by density: a 720 pixel wide screen at density 2.0
                // gives 360.
                Display defaultDisplay = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                defaultDisplay.getMetrics(outMetrics);
                // Banner size follows the screen width in dp
                googleAdView.setAdSize(com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (((float) outMetrics.widthPixels) / outMetrics.density)));
                googleAdView.loadAd(adRequest);
                this.bannerContainer.addView(googleAdView);
            }
        } else if (AdPreferences.isVip()) {
            this.bannerContainer.setVisibility(View.INVISIBLE);
        } else {
            // A non-zero status uses a fixed-height 50 dp Facebook banner, added to the container
            // before it loads.
            AdView adView = new AdView(this, this.adHelper.getConfigString("fb_banner"), AdSize.BANNER_HEIGHT_50);
            this.bannerContainer.addView(adView);
            adView.loadAd();
        }
        // Tries an interstitial as soon as the gallery opens, with the same rules the page and
        // button handlers use.
        if (this.adHelper.getAdsStatus() == 0) {
            InterstitialLoader interstitialLoader = InterstitialLoader.getInstance();
            if (interstitialLoader.interstitialAd != null) {
                z = true;
            }
            if (z) {
                Log.e("Handler : ", "Start");

                interstitialLoader.interstitialAd.show(this);
                interstitialLoader.config.incrementAdCount();

            } else if (!interstitialLoader.loading) {
                interstitialLoader.loadAd();
                Log.e("InterstitialUtils", "is call to load");
            } else {
                Log.e("InterstitialUtils", "is loding");
            }
        } else {
            InterstitialAdManager fbInterstitialManager = InterstitialAdManager.getInstance();
            int postcount = AdPreferences.countPrefs.getInt("interstitalAdCount", 0);
            Log.e("ADSCOUNT", String.valueOf(postcount));
            InterstitialAd fbInterstitialAd = fbInterstitialManager.interstitialAd;
            if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded() && !fbInterstitialManager.interstitialAd.isAdInvalidated()) {
                fbInterstitialManager.interstitialAd.show();
                fbInterstitialManager.config.incrementAdCount();
            }
        }
        // The views are looked up only after the ad setup above, and the listeners and visibility
        // calls below need them.
        this.viewPager = (ViewPager) findViewById(R.id.view_pager);
        this.skipButton = (Button) findViewById(R.id.btn_skip);
        this.nextButton = (Button) findViewById(R.id.btn_next);
        this.selectButton = (Button) findViewById(R.id.btn_select);
        // Template ids run as strings from 1 to 50 in page order. The 50th is built and appended
        // directly instead of through ItemListHelper, so it is always the last page.
        ItemListHelper.addItem("1", R.layout.temp_lyt1, this.templates);
        ItemListHelper.addItem("2", R.layout.temp_lyt2, this.templates);
        ItemListHelper.addItem("3", R.layout.temp_lyt3, this.templates);
        ItemListHelper.addItem("4", R.layout.temp_lyt4, this.templates);
        ItemListHelper.addItem("5", R.layout.temp_lyt5, this.templates);
        ItemListHelper.addItem("6", R.layout.temp_lyt6, this.templates);
        ItemListHelper.addItem("7", R.layout.temp_lyt7, this.templates);
        ItemListHelper.addItem("8", R.layout.temp_lyt8, this.templates);
        ItemListHelper.addItem("9", R.layout.temp_lyt9, this.templates);
        ItemListHelper.addItem("10", R.layout.temp_lyt10, this.templates);
        ItemListHelper.addItem("11", R.layout.temp_lyt11, this.templates);
        ItemListHelper.addItem("12", R.layout.temp_lyt12, this.templates);
        ItemListHelper.addItem("13", R.layout.temp_lyt13, this.templates);
        ItemListHelper.addItem("14", R.layout.temp_lyt14, this.templates);
        ItemListHelper.addItem("15", R.layout.temp_lyt15, this.templates);
        ItemListHelper.addItem("16", R.layout.temp_lyt16, this.templates);
        ItemListHelper.addItem("17", R.layout.temp_lyt17, this.templates);
        ItemListHelper.addItem("18", R.layout.temp_lyt18, this.templates);
        ItemListHelper.addItem("19", R.layout.temp_lyt19, this.templates);
        ItemListHelper.addItem("20", R.layout.temp_lyt20, this.templates);
        ItemListHelper.addItem("21", R.layout.temp_lyt21, this.templates);
        ItemListHelper.addItem("22", R.layout.temp_lyt22, this.templates);
        ItemListHelper.addItem("23", R.layout.temp_lyt23, this.templates);
        ItemListHelper.addItem("24", R.layout.temp_lyt24, this.templates);
        ItemListHelper.addItem("25", R.layout.temp_lyt25, this.templates);
        ItemListHelper.addItem("26", R.layout.temp_lyt26, this.templates);
        ItemListHelper.addItem("27", R.layout.temp_lyt27, this.templates);
        ItemListHelper.addItem("28", R.layout.temp_lyt28, this.templates);
        ItemListHelper.addItem("29", R.layout.temp_lyt29, this.templates);
        ItemListHelper.addItem("30", R.layout.temp_lyt30, this.templates);
        ItemListHelper.addItem("31", R.layout.temp_lyt31, this.templates);
        ItemListHelper.addItem("32", R.layout.temp_lyt32, this.templates);
        ItemListHelper.addItem("33", R.layout.temp_lyt33, this.templates);
        ItemListHelper.addItem("34", R.layout.temp_lyt34, this.templates);
        ItemListHelper.addItem("35", R.layout.temp_lyt35, this.templates);
        ItemListHelper.addItem("36", R.layout.temp_lyt36, this.templates);
        ItemListHelper.addItem("37", R.layout.temp_lyt37, this.templates);
        ItemListHelper.addItem("38", R.layout.temp_lyt38, this.templates);
        ItemListHelper.addItem("39", R.layout.temp_lyt39, this.templates);
        ItemListHelper.addItem("40", R.layout.temp_lyt40, this.templates);
        ItemListHelper.addItem("41", R.layout.temp_lyt41, this.templates);
        ItemListHelper.addItem("42", R.layout.temp_lyt42, this.templates);
        ItemListHelper.addItem("43", R.layout.temp_lyt43, this.templates);
        ItemListHelper.addItem("44", R.layout.temp_lyt44, this.templates);
        ItemListHelper.addItem("45", R.layout.temp_lyt45, this.templates);
        ItemListHelper.addItem("46", R.layout.temp_lyt46, this.templates);
        ItemListHelper.addItem("47", R.layout.temp_lyt47, this.templates);
        ItemListHelper.addItem("48", R.layout.temp_lyt48, this.templates);
        ItemListHelper.addItem("49", R.layout.temp_lyt49, this.templates);
        this.templates.add(new TemplateItem("50", R.layout.temp_lyt50));
        TemplatePagerAdapter myCustomPagerAdapter = new TemplatePagerAdapter();
        // The list is complete before setAdapter, since getCount reads its size.
        this.viewPager.setAdapter(myCustomPagerAdapter);
        ViewPager viewPager2 = this.viewPager;
        ViewPager.OnPageChangeListener listener = this.pageChangeListener;
        // Listeners are appended, so this one is called before the ad listener added below.
        viewPager2.addOnPageChangeListener(listener);
        // The first argument, true, asks the pager to draw pages in reverse order while the
        // transformer is applied.
        this.viewPager.setPageTransformer(true, new a2.b_2());
        // Sets the buttons for the first page. The page listener later changes only Skip and Next
        // and never touches Select.
        if (this.fromCreateCv) {
            this.selectButton.setVisibility(View.VISIBLE);
            this.skipButton.setVisibility(View.INVISIBLE);
        } else {
            this.selectButton.setVisibility(View.INVISIBLE);
            this.skipButton.setVisibility(View.VISIBLE);
        }
        this.selectButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Opens the editor with the current page's template. Its layout resource id goes
                // under idd as a String, not an int, and this activity stays open.
                Intent item = new Intent(HelpApp.this, cvmakerActivity.class);
                item.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                StringBuilder sb = new StringBuilder();
                sb.append("onClick: ");
                sb.append(templates.get(viewPager.getCurrentItem()).layoutId);
                Log.e("check-->", sb.toString());
                item.putExtra("idd", String.valueOf(templates.get(viewPager.getCurrentItem()).layoutId));
                HelpApp.this.startActivity(item);
            }
        });

        // Shows an interstitial whenever a new page is selected
        ViewPager.OnPageChangeListener adListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // This listener also fires when Next calls setCurrentItem, so a Next tap can run
                // this check right after its own click handler has run it.
                if (HelpApp.this.adHelper.getAdsStatus() == 0) {
                    InterstitialLoader interstitialLoader = InterstitialLoader.getInstance();
                    if (interstitialLoader.interstitialAd != null) {
                        Log.e("Handler : ", "Start");

                        interstitialLoader.interstitialAd.show(HelpApp.this);
                        interstitialLoader.config.incrementAdCount();

                    } else if (!interstitialLoader.loading) {
                        // With no ad ready, a page change only starts a load unless one is
                        // running; page changes never navigate.
                        interstitialLoader.loadAd();
                        Log.e("InterstitialUtils", "is call to load");
                    } else {
                        Log.e("InterstitialUtils", "is loding");
                    }
                } else {
                    InterstitialAdManager fbInterstitialManager = InterstitialAdManager.getInstance();
                    // The stored count is read only so it can be logged.
                    int postcount = AdPreferences.countPrefs.getInt("interstitalAdCount", 0);
                    Log.e("ADSCOUNT", String.valueOf(postcount));
                    InterstitialAd fbInterstitialAd = fbInterstitialManager.interstitialAd;
                    if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded() && !fbInterstitialManager.interstitialAd.isAdInvalidated()) {
                        fbInterstitialManager.interstitialAd.show();
                        fbInterstitialManager.config.incrementAdCount();
                    }
                }

            }

            // Both scroll callbacks are no-ops required by the interface.
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        viewPager.addOnPageChangeListener(adListener);

        this.skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skip hands off to openNextScreen, which leaves this screen only when no
                // interstitial is shown.
                HelpApp.openNextScreen(HelpApp.this);
            }
        });
        this.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Every Next tap runs an interstitial attempt first, before the page moves.
                if (HelpApp.this.adHelper.getAdsStatus() == 0) {
                    InterstitialLoader interstitialLoader = InterstitialLoader.getInstance();
                    if (interstitialLoader.interstitialAd != null) {
                        Log.e("Handler : ", "Start");

                        interstitialLoader.interstitialAd.show(HelpApp.this);
                        interstitialLoader.config.incrementAdCount();

                    } else if (!interstitialLoader.loading) {
                        interstitialLoader.loadAd();
                        Log.e("InterstitialUtils", "is call to load");
                    } else {
                        Log.e("InterstitialUtils", "is loding");
                    }
                } else {
                    InterstitialAdManager fbInterstitialManager = InterstitialAdManager.getInstance();
                    int postcount = AdPreferences.countPrefs.getInt("interstitalAdCount", 0);
                    Log.e("ADSCOUNT", String.valueOf(postcount));
                    InterstitialAd fbInterstitialAd = fbInterstitialManager.interstitialAd;
                    if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded() && !fbInterstitialManager.interstitialAd.isAdInvalidated()) {
                        fbInterstitialManager.interstitialAd.show();
                        fbInterstitialManager.config.incrementAdCount();
                    }
                }

                // Moves forward one page if there is one. With 50 templates, a tap on page 10
                // moves to 11, while a tap on page 49 gives 50, which is not below 50, so the exit
                // branch runs.
                int current = viewPager.getCurrentItem() + 1;
                if (current < templates.size()) {
                    viewPager.setCurrentItem(current);
                } else {
                    // The exit branch mirrors openNextScreen: MainActivity opens and this activity
                    // finishes only when no interstitial is shown, and on the Google path a
                    // missing ad also starts a load if none is running.
                    if (HelpApp.this.adHelper.getAdsStatus() == 0) {
                        InterstitialLoader interstitialLoader = InterstitialLoader.getInstance();
                        if (interstitialLoader.interstitialAd != null) {
                            Log.e("Handler : ", "Start");

                            interstitialLoader.interstitialAd.show(HelpApp.this);
                            interstitialLoader.config.incrementAdCount();

                        } else if (!interstitialLoader.loading) {
                            interstitialLoader.loadAd();
                            Log.e("InterstitialUtils", "is call to load");
                            HelpApp.this.startActivity(new Intent(HelpApp.this, MainActivity.class));
                            HelpApp.this.finish();
                        } else {
                            Log.e("InterstitialUtils", "is loding");
                            HelpApp.this.startActivity(new Intent(HelpApp.this, MainActivity.class));
                            HelpApp.this.finish();
                        }
                    } else {
                        InterstitialAdManager fbInterstitialManager = InterstitialAdManager.getInstance();
                        int postcount = AdPreferences.countPrefs.getInt("interstitalAdCount", 0);
                        Log.e("ADSCOUNT", String.valueOf(postcount));
                        InterstitialAd fbInterstitialAd = fbInterstitialManager.interstitialAd;
                        if (fbInterstitialAd == null || !fbInterstitialAd.isAdLoaded()) {
                            HelpApp.this.startActivity(new Intent(HelpApp.this, MainActivity.class));
                            HelpApp.this.finish();
                        } else if (!fbInterstitialManager.interstitialAd.isAdInvalidated()) {
                            fbInterstitialManager.interstitialAd.show();
                            fbInterstitialManager.config.incrementAdCount();
                        } else {
                            HelpApp.this.startActivity(new Intent(HelpApp.this, MainActivity.class));
                            HelpApp.this.finish();
                        }
                    }
                }

            }
        });
    }

    /**
     * Builds pages straight from templates and caches no views, so a page the pager destroyed is
     * inflated again when it comes back.
     */
    public class TemplatePagerAdapter extends PagerAdapter {

        public TemplatePagerAdapter() {
        }

        @Override
        public int getCount() {
            // The count is read live from the list, so changing the list while the pager is
            // attached needs notifyDataSetChanged.
            return HelpApp.this.templates.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page is the template's own layout, inflated fresh.
            View page = LayoutInflater.from(HelpApp.this).inflate(HelpApp.this.templates.get(position).layoutId, container, false);
            // The page is inflated with attachToRoot false and then added by hand, so the returned
            // object is the page view itself, which isViewFromObject matches by identity.
            container.addView(page);
            return page;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view that instantiateItem added, found through the object it
            // returned.
            container.removeView((View) object);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
