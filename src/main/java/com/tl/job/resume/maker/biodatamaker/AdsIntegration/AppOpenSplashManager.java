/*
 * Loads one app open ad and shows it each time the app process returns to the foreground. The
 * constructor registers for activity callbacks and the process lifecycle: started and resumed
 * activities become currentActivity, and the process ON_START event calls showAdIfAvailable. An ad
 * counts as available while it is non-null and less than four hours old. When the ad is dismissed,
 * the manager clears it, opens the main screen through the host if needsHostStart is set, and
 * requests a new ad with the last ad unit id. appOpenAd and isShowingAd are static, so all
 * instances share them.
 */
package com.tl.job.resume.maker.biodatamaker.AdsIntegration;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.common.internal.Preconditions;

import app.support.SplashAppOpenListener;

import java.util.Date;
import java.util.Objects;

import r4.cn;
import r4.dk;
import r4.dn;
import r4.dw;
import r4.ek;
import r4.ff;
import r4.jk;
import r4.ol;
import r4.pk;
import r4.sk;
import r4.uk;

import s3.r0_2;

public class AppOpenSplashManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public final MyApplication application;
    /**
     * Static, so every instance sees the same cached ad; it is replaced on each successful load
     * and cleared on dismissal.
     */
    public static AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Values used here: 0 after dismissal, 4 while a request is pending, 1 after a load, 2 after a
     * failure or a request that could not start; only 4 blocks loadAd.
     */
    public int loadState = 0;
    public SplashHost host;
    public String adUnitId;
    /**
     * Milliseconds since the epoch at the last successful load; isAdAvailable measures the ad's
     * age from it.
     */
    public long loadTime = 0;
    public static boolean isShowingAd = false;
    /**
     * When true, dismissal opens the main activity once and resets the flag; this class never sets
     * it to true.
     */
    public boolean needsHostStart = false;
    public Activity currentActivity;
    public interface SplashHost {
    }
    /**
     * Both registrations are needed: activity callbacks keep currentActivity current, and the
     * process observer delivers onStart.
     */
    public AppOpenSplashManager(MyApplication application, SplashHost host) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        this.host = host;
    }
    public void loadAd(String adId) {
        // Stored even when returning early, so the reload after dismissal uses the most recent id.
        this.adUnitId = adId;
        if (isAdAvailable()) {
            return;
        }
        // Prevents duplicate requests while one is pending. The state stays 4 until one of the
        // callbacks below sets it, or the request cannot be started.
        if (loadState == 4)return;
        loadState = 4;
        // These callbacks run after loadAd has returned; a load sets state 1 and stamps loadTime,
        // which starts the four hour expiry.
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        loadState = 1;
                        appOpenAd = ad;
                        loadTime = (new Date()).getTime();
                        Log.e("AppOpenAd : " ,"Loaded");
                    }
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        loadState = 2;
                        Log.e("AppOpenAd : " ,"LoadAdError" + loadAdError.getMessage());
                    }
                };
        // Build the request and start loading the app open ad
        cn requestBuilder = new cn();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        dn request = new dn(requestBuilder);
        AppOpenAd.AppOpenAdLoadCallback callback = this.loadCallback;
        // Each check throws if its argument is null, before any request work starts.
        Preconditions.checkNotNull(application, "Context cannot be null.");
        Preconditions.checkNotNull(adId, "adUnitId cannot be null.");
        dw adapterCreator = new dw();
        dk requestConverter = dk.a;
        try {
            ek adSize = ek.v();
            sk clientProvider = uk.f.b;
            Objects.requireNonNull(clientProvider);
            ol adManager = (ol) new pk(clientProvider, application, adSize, adId, adapterCreator, 1).d(application, false);
            jk orientation = new jk(1);
            // With no ad manager, nothing is requested and no callback runs, so loadState is set
            // as on a load error and the next loadAd call can retry.
            if (adManager != null) {
                adManager.q1(orientation);
                adManager.P1(new ff(callback, adId));
                adManager.x2(requestConverter.a(application, request));
            } else {
                loadState = 2;
            }
        } catch (RemoteException e) {
            loadState = 2;
            r0_2.l("#007 Could not call remote method.", e);
        }
    }

    public boolean isAdAvailable(){
        if ((appOpenAd != null)) {
            // Example: an ad loaded 14,399,999 ms ago is still available, but at 14,400,000 ms (4
            // × 60 × 60 × 1000) it is not, and loadAd then starts a new request.
            long dateDifference = (new Date()).getTime() - loadTime;
            long rememberTime =  14400000L;
            if (dateDifference < rememberTime) {
                return true;
            }
        }
        return false;
    }

    public void showAdIfAvailable() {
        // Only show an ad if there is not already an app open ad currently showing
        // and an ad is available.
        if (!isShowingAd && isAdAvailable()) {
            // Shown on the activity that was most recently started or resumed.
            appOpenAd.show(currentActivity);
            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Clearing the ad and resetting loadState to 0 lets the loadAd call below pass
                    // both early returns and start a fresh request.
                    appOpenAd = null;
                    isShowingAd = false;

                    loadState = 0;
                    if (needsHostStart) {
                        ((SplashAppOpenListener) host).activity.openMainActivity();
                        needsHostStart = false;
                    }
                    loadAd(adUnitId);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError error) {

                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Set only once the ad is on screen; dismissal clears it, so the next
                    // foreground event can show again.
                    isShowingAd = true;
                }

                @Override
                public void onAdImpression() {

                }
            });
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared whichever activity is destroyed; the next start or resume sets it again.
        currentActivity = null;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    /**
     * ProcessLifecycleOwner sends ON_START when the app's first activity starts after all of its
     * activities were stopped, so each return to the foreground tries to show an ad.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable();
        Log.e("AppOpenAd : " ,"onStart");
    }
}
