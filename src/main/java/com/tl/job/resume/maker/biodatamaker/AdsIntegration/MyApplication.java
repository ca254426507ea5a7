package com.tl.job.resume.maker.biodatamaker.AdsIntegration;

import android.app.Application;
import android.content.ComponentCallbacks;

import com.google.firebase.analytics.FirebaseAnalytics;

import ads.AdPreferences;
import ads.InterstitialLoader;

public class MyApplication extends Application {

    /**
     * Stays null until onCreate runs.
     */
    public static MyApplication instance;

    public void onCreate() {
        super.onCreate();
        instance = this;
        // Runs at application start, before any activity's onCreate.
        FirebaseAnalytics.getInstance(this);
        // The Google interstitial reads its ad id from the saved configuration when it loads, so
        // it is ready for every screen, also one the system restores without the splash.
        InterstitialLoader interstitialLoader = InterstitialLoader.getInstance();
        interstitialLoader.context = this;
        interstitialLoader.config = new AdPreferences(this);
    }
    public void unregisterComponentCallbacks(ComponentCallbacks callback) {
        super.unregisterComponentCallbacks(callback);
    }
}
