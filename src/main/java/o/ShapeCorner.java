package o;

import android.graphics.RectF;

public class ShapeCorner {
    /**
     * Turns bounds into one size value and hands it on to layoutAt.
     */
    public void layout(LocationCompat$Api26Impl path, float f, float f2, RectF bounds, getVerticalAccuracyMeters size) {
        layoutAt(path, f, f2, size.values(bounds));
    }

    /**
     * Does nothing here; subclasses override it to use the size.
     */
    public void layoutAt(LocationCompat$Api26Impl path, float f, float f2, float f3) {
    }
}
