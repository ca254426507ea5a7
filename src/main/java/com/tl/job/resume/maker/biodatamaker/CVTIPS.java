/*
 * Shows a tips screen and fills it with ads chosen by the ads status from AdPreferences. Status 0
 * uses the Google ads SDK for the native ad, banner and interstitial, and status 1 uses the
 * Facebook ads SDK for all three. Any other status skips the native ad but still uses the Facebook
 * banner and interstitial. onCreate requests the native ad, adds a banner unless the user is VIP,
 * then tries to show an interstitial, and onBackPressed repeats that interstitial attempt before
 * normal back handling. Interstitial state lives in the InterstitialLoader and
 * InterstitialAdManager singletons, so an ad loaded by another screen can be shown here.
 */
package com.tl.job.resume.maker.biodatamaker;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.common.internal.Preconditions;
import com.tl.job.resume.maker.biodatamaker.AdsIntegration.TemplateView;

import ads.AdPreferences;
import ads.InterstitialAdManager;
import ads.InterstitialLoader;

import app.support.CvTipsAdLoadFailedListener;
import app.support.CvTipsNativeAdListener;
import app.support.CvTipsNativeAdLoadedListener;

import androidx.appcompat.app.AppCompatActivity;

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

public class CVTIPS extends AppCompatActivity {
    /**
     * Created in onCreate before any other use. Every ad branch here and in onBackPressed calls
     * getAdsStatus on it, so onBackPressed relies on onCreate having run.
     */
    public AdPreferences adHelper;
    public RelativeLayout bannerContainer;
    public String checkTag = "checkkkk";
    /**
     * Set only when the status is 1; on every other status it stays null.
     */
    public NativeAd nativeAd;
    /**
     * These three views are found in onCreate and not read again in this class, while the
     * native-ad listeners built there are handed this activity.
     */
    public NativeAdLayout nativeAdLayout;
    public RelativeLayout nativeContainer;
    public TemplateView templateView;

    @Override
    public void onBackPressed() {
        // On the Google path an interstitial that exists is shown and counted. If none exists, a
        // load is started unless one is already running, so a later back press or screen may find
        // it ready. On the Facebook path the stored count is only logged, and the ad shows only
        // when it is loaded and not invalidated.
        boolean z = false;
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
        // This runs after any show() call, so back handling goes ahead in the same press whether
        // or not an ad appeared.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_cvtips);
        // This must come before the status checks below, which call getAdsStatus again at each
        // branch instead of caching it.
        this.adHelper = new AdPreferences(this);
        this.nativeAdLayout = (NativeAdLayout) findViewById(R.id.native_ad_container);
        this.templateView = (TemplateView) findViewById(R.id.my_template);
        this.nativeContainer = (RelativeLayout) findViewById(R.id.relative_native);
        this.bannerContainer = (RelativeLayout) findViewById(R.id.relative_banner);
        if (this.adHelper.getAdsStatus() == 0) {
            // Build the AdMob native ad loader and request an ad
            String configString = this.adHelper.getConfigString("gl_native_key");
            Preconditions.checkNotNull(this, "context cannot be null");
            sk clientApi = uk.f.b;
            dw adapterCreator = new dw();
            clientApi.getClass();
            // Each loader step below catches RemoteException on its own, logs it and carries on,
            // so one failed step does not stop the later ones.
            kl loaderBuilder = (kl) new qk(clientApi, this, configString, adapterCreator).d(this, false);
            try {
                loaderBuilder.t0(new ly(new CvTipsNativeAdLoadedListener(this)));
            } catch (RemoteException e) {
                r0_2.j("Failed to add google native ad listener", e);
            }
            try {
                loaderBuilder.s1(new wj(new CvTipsAdLoadFailedListener(this)));
            } catch (RemoteException e) {
                r0_2.j("Failed to set AdListener.", e);
            }
            AdLoader adLoader;
            try {
                // If building fails, a substitute AdLoader is made so the load call below still
                // has a loader to call on.
                adLoader = new AdLoader(this, loaderBuilder.b(), dk.a);
            } catch (RemoteException e) {
                r0_2.g("Failed to build AdLoader.", e);
                adLoader = new AdLoader(this, new kn(new ln()), dk.a);
            }
            cn requestBuilder = new cn();
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            dn nativeAdRequest = new dn(requestBuilder);
            try {
                adLoader.c.N3(adLoader.a.a(adLoader.b, nativeAdRequest));
            } catch (RemoteException e) {
                r0_2.g("Failed to load ad.", e);
            }
        } else if (this.adHelper.getAdsStatus() == 1) {
            // A status other than 0 or 1 requests no native ad at all.
            NativeAd fbNativeAd = new NativeAd(this, this.adHelper.getConfigString("native"));
            this.nativeAd = fbNativeAd;
            fbNativeAd.loadAd(fbNativeAd.buildLoadAdConfig().withAdListener(new CvTipsNativeAdListener(this)).build());
        }
        if (this.adHelper.getAdsStatus() == 0) {
            // INVISIBLE hides the container but keeps its space in the layout. VIP suppresses only
            // the banner, not the interstitial attempt further down.
            if (AdPreferences.isVip()) {
                this.bannerContainer.setVisibility(View.INVISIBLE);
            } else {
                BaseAdView googleAdView = new com.google.android.gms.ads.AdView(this);
                googleAdView.setAdUnitId(this.adHelper.getConfigString("banner"));
                AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                AdRequest adRequest = new AdRequest(adRequestBuilder);
                // For a screen 1080 pixels wide at density 2.625, the width passed is 1080 / 2.625
                // = 411.43, truncated by the int cast to 411 dp.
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
            // The Facebook banner has a fixed 50 dp height and is added to the container before
            // loadAd is called.
            AdView adView = new AdView(this, this.adHelper.getConfigString("fb_banner"), AdSize.BANNER_HEIGHT_50);
            this.bannerContainer.addView(adView);
            adView.loadAd();
        }
        // This is the same interstitial attempt as in onBackPressed, run as the screen opens and
        // after the banner is set up.
        boolean z = false;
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
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // getSupportActionBar is read after setSupportActionBar so that it refers to this toolbar,
        // which then shows the up arrow.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
