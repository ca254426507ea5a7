// Stand-in for Google Mobile Ads' internal shared holder (called here as r4.jc0, one instance in q)
// that initialization hands the application context with w(context, version).
package r4;

import android.content.Context;

public class jc0 {
    public static jc0 q;

    private final int a;
    private Context context;

    public jc0(int a) {
        this.a = a;
    }

    public void w(Context context, String version) {
        this.context = context.getApplicationContext();
    }
}
