// Stand-in for Google Mobile Ads' internal shared holder (called here as r4.jc0, one instance in q)
// that initialization hands the application context with w(context, version); the stand-in needs
// nothing from it.
package r4;

import android.content.Context;

public class jc0 {
    public static jc0 q;

    public jc0(int a) {
    }

    public void w(Context context, String version) {
    }
}
