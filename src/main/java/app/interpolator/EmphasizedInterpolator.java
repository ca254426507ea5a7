package app.interpolator;

import android.graphics.Path;
import android.view.animation.PathInterpolator;

/**
 * The emphasized easing curve: two cubic segments joined at (0.166666, 0.4), a sharp start and a
 * long, gentle settle.
 */
public class EmphasizedInterpolator extends PathInterpolator {

    public EmphasizedInterpolator() {
        super(emphasizedPath());
    }

    private static Path emphasizedPath() {
        Path path = new Path();
        path.moveTo(0f, 0f);
        path.cubicTo(0.05f, 0f, 0.133333f, 0.06f, 0.166666f, 0.4f);
        path.cubicTo(0.208333f, 0.82f, 0.25f, 1f, 1f, 1f);
        return path;
    }
}
