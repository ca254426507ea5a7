package app.support;

import android.util.Log;

import com.tl.job.resume.maker.biodatamaker.MainActivity;

public class MainActivityAdLoadFailedListener extends k3.b_2 {

    public MainActivityAdLoadFailedListener(MainActivity mainActivity) {
    }


    @Override
    public void r() {

    }

    /**
     * Only logs the error; the ad holder keeps whatever visibility it already had.
     */
    @Override
    public void c(k3.k_2 loadAdError) {
        // Gets the error details from the ad.
        Log.e("NATIVE_ADS : ", "LoadAdError : " + loadAdError.toString());
    }
}
