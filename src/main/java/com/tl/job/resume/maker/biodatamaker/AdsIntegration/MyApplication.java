package com.tl.job.resume.maker.biodatamaker.AdsIntegration;

import android.app.Application;
import android.content.ComponentCallbacks;

import com.google.firebase.analytics.FirebaseAnalytics;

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
    }
    public void unregisterComponentCallbacks(ComponentCallbacks callback) {
        super.unregisterComponentCallbacks(callback);
    }
}
