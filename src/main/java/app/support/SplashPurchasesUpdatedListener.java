/*
 * Purchase update listener for the splash screen: its constructor keeps nothing and its callback
 * ignores every result, so updates reported here change nothing.
 */
package app.support;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.tl.job.resume.maker.biodatamaker.SplashActivity;

import java.util.List;

public class SplashPurchasesUpdatedListener implements PurchasesUpdatedListener {

    public SplashPurchasesUpdatedListener(SplashActivity splashActivity) {
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {

    }
}
