// Stand-in for Google Mobile Ads' internal AdListener wrapper (called here as r4.wj).
package r4;
import com.google.android.gms.ads.AdListener;

public class wj {
    public final AdListener a;

    public wj(AdListener listener) {
        this.a = listener;
    }
}
