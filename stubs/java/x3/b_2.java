// Stand-in for Google Mobile Ads' UnifiedNativeAd (called here as x3.b_2): the assets of a native ad
// for the ad unit it was loaded for; c_2 is told when one loaded.
package x3;

public class b_2 {
    private final String adUnitId;

    public b_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getHeadline() {
        return "Test Ad";
    }

    public String getBody() {
        return "Native ad for " + adUnitId;
    }

    public String getCallToAction() {
        return "Open";
    }

    public interface c_2 {
        void a(b_2 nativeAd);
    }
}
