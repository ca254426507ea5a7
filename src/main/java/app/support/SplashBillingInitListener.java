package app.support;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.tl.job.resume.maker.biodatamaker.R;
import com.tl.job.resume.maker.biodatamaker.SplashActivity;

import java.util.List;

public class SplashBillingInitListener implements p2.c_2 {

    public final SplashActivity activity;

    public SplashBillingInitListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c() {

    }

    @Override
    public void b(p2.e_2 billingResult) {

        Log.e("INAPP__Sp : ", "Call onBillingInitialized");

        String log;
        // Result code 0 counts as success; any other code records e(false) and skips the purchase
        // query.
        if (billingResult.a == 0) {
            Log.e("INAPP__Sp : ", "onBillingInitialized OKKK");

            List<Purchase> subscriptionsList = this.activity.billingClient.b("inapp").a;

            // With an empty list e(false) is recorded here and the loop below does nothing.
            if (subscriptionsList.size() == 0) {
                this.activity.adSettings.e(false);
                log = "queryPurchases Size : " + subscriptionsList.size();
                Log.e("INAPP__Sp : ", log);
                log = " Not Subcribe";
                Log.e("INAPP__Sp : ", log);
            }

            // The first purchase whose a() is 1 sets true and ends the loop; each earlier one sets
            // false. E.g. states 2, 1, 2 end at true and the third is never read.
            for (Purchase purchase : subscriptionsList) {

                if (purchase.a() == 1) {
                    //it is subscribe
                    this.activity.adSettings.e(true);
                    Log.e("INAPP__Sp : ", " Subcribe");
                    log = "queryPurchases SUBCRIBE 1: " + purchase.a();
                    Log.e("INAPP__Sp : ", log);
                    break;

                } else {
                    log = "queryPurchases SUBCRIBE 2: " + purchase.a();
                    Log.e("INAPP__Sp : ", log);
                    this.activity.adSettings.e(false);
                    log = " Not Subcribe";
                    Log.e("INAPP__Sp : ", log);
                }
            }
        } else {
            Log.e("INAPP__Sp : ", "onBillingInitialized NOT OKKK");
            this.activity.adSettings.e(false);
            log = "ERROR Not Subcribe";
            Log.e("INAPP__Sp : ", log);

        }


        // The request starts 3000 ms later on this thread's Looper, whatever the billing result
        // was.
        new Handler().postDelayed(new Runnable() {

            @Override

            public void run() {
                SplashActivity splashActivity = activity;
                q2.n_2 stringRequest = new r2.j_2(splashActivity.getResources().getString(R.string.Ads_url), new SplashResponseListener(splashActivity), new SplashErrorListener(splashActivity));
                stringRequest.y = new q2.f_2(10000, 1, 1.0f);
                r2.b_2 networkResponse = new r2.b_2(new r2.g_2());
                Context context = splashActivity.getApplicationContext();
                r2.k_2 hurlStack = new r2.k_2(context);
                q2.o_2 requestQueue = new q2.o_2(new r2.d_2(hurlStack), networkResponse);
                q2.d_2 cacheDispatcher = requestQueue.i;
                // Existing dispatchers get s set and are interrupted before new ones take their
                // place.
                if (cacheDispatcher != null) {
                    cacheDispatcher.s = true;
                    cacheDispatcher.interrupt();
                }

                for (q2.j_2 networkDispatcher : requestQueue.h) {
                    if (networkDispatcher != null) {
                        networkDispatcher.s = true;
                        networkDispatcher.interrupt();
                    }
                }
                requestQueue.i = new q2.d_2(requestQueue.c, requestQueue.d, requestQueue.e, requestQueue.g);
                requestQueue.i.start();

                // One new dispatcher is started for each slot in h, so the length of h sets how
                // many run.
                for (int i = 0; i < requestQueue.h.length; i++) {
                    q2.j_2 networkDispatcher = new q2.j_2(requestQueue.d,
                            requestQueue.f,
                            requestQueue.e,
                            requestQueue.g);
                    requestQueue.h[i] = networkDispatcher;
                    networkDispatcher.start();
                }


                // The queue is set on the request before it is added to b and numbered from a.
                stringRequest.v = requestQueue;


                synchronized (requestQueue.b) {
                    requestQueue.b.add(stringRequest);
                }

                stringRequest.u = requestQueue.a.incrementAndGet();
                stringRequest.b("add-to-queue");
                requestQueue.a(stringRequest, 0);

                if (!stringRequest.w) {
                    requestQueue.d.add(stringRequest);
                } else {
                    requestQueue.c.add(stringRequest);
                }


            }

        }, 3000);
    }
}
