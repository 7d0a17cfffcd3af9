/*
 * Resolves a CornerSize against the bounds and forwards the result to layoutAt, which here adds
 * nothing to the path.
 */
package o;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapePath;

public class ShapeCorner {
    /**
     * f and f2 are passed on unchanged; only the size is computed here.
     */
    public void layout(ShapePath path, float f, float f2, RectF bounds, CornerSize size) {
        layoutAt(path, f, f2, size.getCornerSize(bounds));
    }

    public void layoutAt(ShapePath path, float f, float f2, float f3) {
    }
}
