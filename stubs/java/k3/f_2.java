// Stand-in for Google Mobile Ads' AdSize (called here as k3.f_2): a banner's height in dp;
// a(ctx, width) is the anchored adaptive size for that width.
package k3;

import android.content.Context;
import android.util.DisplayMetrics;

public class f_2 {
    public final int height;

    private f_2(int height) {
        this.height = height;
    }

    /**
     * The height is 15% of the screen's height, kept between 50 and 90 dp.
     */
    public static f_2 a(Context context, int width) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenHeight = (int) (metrics.heightPixels / metrics.density);
        return new f_2(Math.max(50, Math.min(90, screenHeight * 15 / 100)));
    }
}
