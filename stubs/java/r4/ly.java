// Stand-in for Google Mobile Ads' internal native ad listener wrapper (called here as r4.ly).
package r4;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class ly {
    public final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener a;

    public ly(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
        this.a = listener;
    }
}
