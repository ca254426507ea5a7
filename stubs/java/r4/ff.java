// Stand-in for Google Mobile Ads' internal app-open load callback wrapper (called here as r4.ff):
// the app's callback (a), for the ad unit id it is made with.
package r4;

import m3.a_2;

public class ff {
    public final a_2.a_3 a;

    public ff(a_2.a_3 callback, String adUnitId) {
        this.a = callback;
    }
}
