package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.tl.job.resume.maker.biodatamaker.R;

import androidx.appcompat.view.ContextThemeWrapper;

/**
 * Utils to help with resolving themes.
 */
public class ThemeUtils {
    /**
     * Index 0 is the platform android:theme and index 1 the app theme attribute. The platform one
     * wins when both are set.
     */
    public static final int[] THEME_ATTRS = new int[]{android.R.attr.theme, R.attr.theme};
    public static final int[] THEME_OVERLAY_ATTRS = new int[]{R.attr.materialThemeOverlay};

    /**
     * Wraps the given {@link Context} with a {@link ContextThemeWrapper} configured with the theme
     * overlay found in the given attributes.
     *
     * @param originalContext the context to wrap.
     * @param attrs The attribute set to check for an overlay theme attribute.
     * @param defStyleAttr An attribute in the current theme that contains a reference to a style
     *     resource that provides defaults values for the TypedArray.  Can be 0 to not look for
     *     defaults.
     * @param defStyleRes A resource identifier of a style resource that supplies default values for
     *     the TypedArray, used only if defStyleAttr is 0 or can not be found in the theme. Can be
     *     0 to not look for defaults.
     *
     * @return A Context configured to use the given theme overlay or the original Context unchanged
     *     if there is no theme overlay specified.
     */
    public static Context wrapWithThemeOverlay(
            Context originalContext, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a =
                originalContext.obtainStyledAttributes(attrs, THEME_OVERLAY_ATTRS, defStyleAttr, defStyleRes);
        // 0 means no overlay was found in attrs or the default styles.
        int themeOverlay = a.getResourceId(0, 0);
        // Recycled before `a` is reused for the second lookup below.
        a.recycle();

        // A context already wrapped with this same overlay is returned as is, so repeated calls do
        // not nest identical wrappers.
        boolean wrapped =
                originalContext instanceof ContextThemeWrapper
                        && ((ContextThemeWrapper) originalContext).getThemeResId() == themeOverlay;
        if (themeOverlay != 0 && !wrapped) {
            ContextThemeWrapper contextThemeWrapper =
                    new ContextThemeWrapper(
                            originalContext,
                            themeOverlay);

            // Read with no default style, so only the theme attributes resolved from attrs and the
            // current theme count.
            a = originalContext.obtainStyledAttributes(attrs, THEME_ATTRS);
            int theme = a.getResourceId(0, 0);
            int fallbackTheme = a.getResourceId(1, 0);
            a.recycle();
            if (theme == 0) {
                theme = fallbackTheme;
            }

            if (theme != 0) {
                // Applied after the overlay with force true, so the view's own theme values
                // override the overlay's.
                contextThemeWrapper.getTheme().applyStyle(theme, true);
            }
            return contextThemeWrapper;
        }

        // Reached when there is no overlay or the context already carries it.
        return originalContext;
    }
}
