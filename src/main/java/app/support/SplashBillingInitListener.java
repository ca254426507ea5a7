/*
 * When billing setup finishes on the splash screen, this class records the VIP flag from the
 * in-app purchases and then requests the remote ad configuration. The result code and each
 * purchase state feed adSettings.setVip, and the last call made wins. Whatever the billing
 * outcome, a Volley request for the Ads_url string is sent 3 s later, and its answer goes to
 * SplashResponseListener or SplashErrorListener, which continue the splash flow.
 */
package app.support;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;

import com.tl.job.resume.maker.biodatamaker.R;
import com.tl.job.resume.maker.biodatamaker.SplashActivity;

import java.io.File;
import java.util.List;

public class SplashBillingInitListener implements BillingClientStateListener {

    public final SplashActivity activity;

    public SplashBillingInitListener(SplashActivity activity) {
        this.activity = activity;
    }

    /**
     * Does nothing, so in this listener only onBillingSetupFinished schedules the ad configuration
     * request.
     */
    @Override
    public void onBillingServiceDisconnected() {

    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {

        Log.e("INAPP__Sp : ", "Call onBillingInitialized");

        String log;
        // Result code 0 counts as success; any other code records setVip(false) and skips the purchase
        // query.
        if (billingResult.responseCode == 0) {
            Log.e("INAPP__Sp : ", "onBillingInitialized OKKK");

            // Synchronous query of "inapp" purchases through the activity's billingClient, reached
            // only after a 0 result code.
            List<Purchase> subscriptionsList = this.activity.billingClient.queryPurchases("inapp").getPurchasesList();

            // With an empty list setVip(false) is recorded here and the loop below does nothing.
            if (subscriptionsList.size() == 0) {
                this.activity.adSettings.setVip(false);
                log = "queryPurchases Size : " + subscriptionsList.size();
                Log.e("INAPP__Sp : ", log);
                log = " Not Subcribe";
                Log.e("INAPP__Sp : ", log);
            }

            // The first purchase whose state is 1 sets true and ends the loop; each earlier one sets
            // false. E.g. states 2, 1, 2 end at true and the third is never read.
            for (Purchase purchase : subscriptionsList) {

                if (purchase.getPurchaseState() == 1) {
                    //it is subscribe
                    this.activity.adSettings.setVip(true);
                    Log.e("INAPP__Sp : ", " Subcribe");
                    log = "queryPurchases SUBCRIBE 1: " + purchase.getPurchaseState();
                    Log.e("INAPP__Sp : ", log);
                    break;

                } else {
                    log = "queryPurchases SUBCRIBE 2: " + purchase.getPurchaseState();
                    Log.e("INAPP__Sp : ", log);
                    this.activity.adSettings.setVip(false);
                    log = " Not Subcribe";
                    Log.e("INAPP__Sp : ", log);
                }
            }
        } else {
            Log.e("INAPP__Sp : ", "onBillingInitialized NOT OKKK");
            this.activity.adSettings.setVip(false);
            log = "ERROR Not Subcribe";
            Log.e("INAPP__Sp : ", log);

        }


        // A no-argument Handler binds to the calling thread's Looper. run() therefore executes on
        // that thread 3000 ms later, after whichever billing branch ran.
        new Handler().postDelayed(new Runnable() {

            @Override

            public void run() {
                SplashActivity splashActivity = activity;
                // The URL comes from the Ads_url string resource. Success and failure are routed
                // to listeners bound to this same activity.
                Request<String> stringRequest = new StringRequest(splashActivity.getResources().getString(R.string.Ads_url), new SplashResponseListener(splashActivity), new SplashErrorListener(splashActivity));
                // 10000 ms timeout, one retry and backoff multiplier 1.0. The retry's timeout
                // grows to 10000 + 10000 × 1.0 = 20000 ms, so the request is tried at most twice.
                stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
                BasicNetwork networkResponse = new BasicNetwork(new HurlStack());
                Context context = splashActivity.getApplicationContext();
                File cacheDir = new File(context.getCacheDir(), "volley");
                // Each call builds a new queue with its own disk cache in the app cache's "volley"
                // folder. start() launches the dispatcher threads that process the added request.
                RequestQueue requestQueue = new RequestQueue(new DiskBasedCache(cacheDir), networkResponse);
                requestQueue.start();

                requestQueue.add(stringRequest);
            }

        }, 3000);
    }
}
