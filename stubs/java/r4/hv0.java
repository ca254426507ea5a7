// Stand-in for Google Mobile Ads' internal fallback initialization status (called here as r4.hv0),
// set on the settings manager when initialization is unavailable.
package r4;

import com.google.android.gms.internal.ads.c0_2;

public class hv0 {
    public hv0(c0_2 manager) {
    }
}
