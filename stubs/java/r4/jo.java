// Stand-in for Google Mobile Ads' internal feature flags (called here as r4.jo): a(context) loads
// them, i3 is the flag SplashActivity reads, and an instance's a(flag) gives a flag's value. The
// stand-in keeps every flag at its default.
package r4;

import android.content.Context;

public class jo {
    public static final fo<Boolean> i3 = new fo<>(true);

    public static void a(Context context) {
    }

    public <T> T a(fo<T> flag) {
        return flag.a;
    }
}
