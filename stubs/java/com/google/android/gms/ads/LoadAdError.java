// Stand-in for Google Mobile Ads' LoadAdError: why an ad did not load.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /**
     * The service's check, shared by the stand-ins' ads: an id that is not an ad unit id
     * (ca-app-pub-<digits>/<digits>), such as a null, empty or "VIP" one, gives this load error;
     * an ad unit id gives null.
     */
    public static LoadAdError forAdUnitId(String adUnitId) {
        if (adUnitId != null && adUnitId.matches("ca-app-pub-\\d+/\\d+")) {
            return null;
        }
        return new LoadAdError(1, "Invalid request: not an ad unit ID: " + adUnitId, "com.google.android.gms.ads");
    }
}
