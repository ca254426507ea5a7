package ads;

import android.util.Log;

import k3.j_2;

public class InterstitialShowCallback extends j_2 {
    public final InterstitialLoader.InterstitialLoadListener loadListener;

    @Override
    public void a() {
        Log.e("InterstitialUtils", "The ad was dismissed.");
        // After dismissal, loading is cleared and the same loader requests the next ad.
        loadListener.loader.loading = false;
        loadListener.loader.loadAd();
        Log.e("InterstitialUtils", "is call to load");
    }

    @Override
    public void b(k3.a_2 adError) {
        Log.e("InterstitialUtils", "The ad failed to show.");
    }

    @Override
    public void d() {
        // The shown ad is dropped, so a new one is only available after the reload on dismissal.
        loadListener.loader.interstitialAd = null;
        Log.e("InterstitialUtils", "The ad was shown.");
    }

    public InterstitialShowCallback(InterstitialLoader.InterstitialLoadListener loadListener) {
        this.loadListener = loadListener;
    }

}
