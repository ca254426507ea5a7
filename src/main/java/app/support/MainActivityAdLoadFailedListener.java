/*
 * Google ad listener for the main screen that only logs a failed load with the error's text. The
 * MainActivity argument is not stored, and clicks are ignored.
 */
package app.support;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.tl.job.resume.maker.biodatamaker.MainActivity;

public class MainActivityAdLoadFailedListener extends AdListener {

    public MainActivityAdLoadFailedListener(MainActivity mainActivity) {
    }


    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Gets the error details from the ad.
        Log.e("NATIVE_ADS : ", "LoadAdError : " + loadAdError.toString());
    }
}
