// Stand-in for the page transformer library class (called here as a2.b_2) that HelpApp and Themes pass
// to ViewPager.setPageTransformer: a plain zoom-out transformer, pages beside the centre shrink and fade.
package a2;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class b_2 implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(View page, float position) {
        if (position < -1 || position > 1) {
            // Off screen
            page.setAlpha(0f);
            return;
        }
        float scale = Math.max(MIN_SCALE, 1 - Math.abs(position));
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(MIN_ALPHA + (scale - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
    }
}
