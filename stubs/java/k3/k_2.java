// Stand-in for Google Mobile Ads' LoadAdError (called here as k3.k_2): why an ad did not load,
// its message in b.
package k3;

public class k_2 extends a_2 {
    public k_2(int code, String message, String domain) {
        super(code, message, domain);
    }

    /**
     * The service's check, shared by the stand-ins' ads: an id that is not an ad unit id
     * (ca-app-pub-<digits>/<digits>), such as a null, empty or "VIP" one, gives this load error;
     * an ad unit id gives null.
     */
    public static k_2 forAdUnitId(String adUnitId) {
        if (adUnitId != null && adUnitId.matches("ca-app-pub-\\d+/\\d+")) {
            return null;
        }
        return new k_2(1, "Invalid request: not an ad unit ID: " + adUnitId, "com.google.android.gms.ads");
    }
}
