/*
 * Startup screen that sets up third-party services before the main screen. It starts OneSignal,
 * opens a billing connection whose callbacks go to listener objects holding this activity, and
 * initializes the mobile ads SDK once under a lock. It then installs a request configuration with
 * a device list, initializes Audience Network and creates an AppOpenSplashManager.
 * openMainActivity is the way out: it opens MainActivity and finishes the splash.
 */
package com.tl.job.resume.maker.biodatamaker;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.c0_2;
import com.onesignal.OneSignal;
import com.tl.job.resume.maker.biodatamaker.AdsIntegration.AppOpenSplashManager;
import com.tl.job.resume.maker.biodatamaker.AdsIntegration.MyApplication;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdPreferences;

import app.support.SplashAppOpenListener;
import app.support.SplashBillingInitListener;
import app.support.SplashPurchasesUpdatedListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import r4.dw;
import r4.fo;
import r4.hv0;
import r4.jc0;
import r4.jo;
import r4.vk;

import s3.r0_2;

public class SplashActivity extends AppCompatActivity {
    public AppOpenSplashManager appOpenManager;
    public MyApplication app;
    public AdPreferences adSettings;

    public String tag = "SplasActivity";

    public BillingClient billingClient;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        app = MyApplication.instance;
        adSettings = new AdPreferences(this);

        // Log levels are set before initWithContext so initialization already uses them; the app
        // id is read from a string resource afterwards.
        OneSignal.logCatLevel = 7;
        OneSignal.visualLogLevel = 1;

        OneSignal.initWithContext(this);

        OneSignal.setAppId(getResources().getString(R.string.ONESIGNAL_APP_ID));

        SplashPurchasesUpdatedListener mPurchasesUpdatedListener = new SplashPurchasesUpdatedListener(this);

        // Purchase updates go to SplashPurchasesUpdatedListener; startConnection is asynchronous
        // and reports its result to SplashBillingInitListener, and the field keeps the client for
        // later use.
        BillingClientImpl billingClientImpl = new BillingClientImpl(null, this, mPurchasesUpdatedListener);
        billingClient = billingClientImpl;
        billingClientImpl.startConnection(new SplashBillingInitListener(this));

        c0_2 instance = c0_2.a();
        // Locking on instance.b, the d and e flags let this body run only once. d is set to true
        // before any work, so a later call skips the block even if this one ends in a
        // RemoteException.
        synchronized (instance.b) {
            if (!instance.d && !instance.e) {
                instance.d = true;
                try {
                    if (jc0.q == null) {
                        jc0.q = new jc0(12);
                    }
                    jc0.q.w(this, null);
                    instance.c(this);
                    instance.c.R0(new dw());
                    instance.c.b();
                    instance.c.e2(null, new ObjectWrapper<>(null));
                    Objects.requireNonNull(instance.f);
                    Objects.requireNonNull(instance.f);
                    jo.a(this);
                    fo<Boolean> initFlag = jo.i3;
                    // When the flag read through vk.d.c is false and instance.b() does not end in
                    // "0", a notice is logged and g is set to a new hv0 built from instance.
                    if (!vk.d.c.a(initFlag).booleanValue() && !instance.b().endsWith("0")) {
                        r0_2.f("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        instance.g = new hv0(instance);
                    }
                } catch (RemoteException e) {
                    r0_2.j("MobileAdsSettingManager initialization failed", e);
                }
            }
        }


        List<String> testDeviceIds = Arrays.asList("554DEE3DFC355FB6AEF713B43AC9D78F");
        ArrayList<String> deviceIds = new ArrayList<>();
        deviceIds.clear();
        if (testDeviceIds != null) {
            deviceIds.addAll(testDeviceIds);
        }
        RequestConfiguration configuration = new RequestConfiguration(-1, -1, null, deviceIds);
        c0_2 manager = c0_2.a();
        Objects.requireNonNull(manager);
        // Swaps in the new configuration under the same lock; if c is already set, a null previous
        // configuration throws NullPointerException.
        synchronized (manager.b) {
            RequestConfiguration previous = manager.f;
            manager.f = configuration;
            if (manager.c != null) {
                Objects.requireNonNull(previous);
            }
        }

        AudienceNetworkAds.initialize(this);
        AdSettings.setIntegrationErrorMode(AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CRASH_DEBUG_MODE);
        // This second call replaces the mode set on the line above, so callback mode is the one in
        // effect.
        AdSettings.setIntegrationErrorMode(AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CALLBACK_MODE);
        AdSettings.addTestDevice("a419964d-cd1d-4f20-93a1-47dcd050cb9c");

        // The manager gets the application object and a listener bound to this activity.
        appOpenManager = new AppOpenSplashManager(app, new SplashAppOpenListener(this));

    }


    public void openMainActivity() {
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        // finish removes the splash from the back stack, so back from MainActivity does not return
        // here.
        finish();
    }

}
