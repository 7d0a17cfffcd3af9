/*
 * Scale type that shrinks a child uniformly to fit but never enlarges it, anchoring its top-left
 * corner at the parent rectangle's top-left.
 */
package app;

import android.graphics.Matrix;
import android.graphics.Rect;

public class StartInsideScaleType extends ScaleTypes.BaseScaleType {
    public static final ScaleTypes.ScaleType START_INSIDE = new StartInsideScaleType();

    @Override
    public void computeTransform(Matrix matrix, Rect parentRect, int childWidth, int childHeight, float focusX, float focusY, float scaleX, float scaleY) {
        // For example, scaleX 0.5 and scaleY 0.8 give 0.5, while 2 and 3 give 1, so the child
        // keeps its size.
        float scale = Math.min(Math.min(scaleX, scaleY), 1f);
        float left = (((float)parentRect.left)) + 0.5f;
        float top = (((float)parentRect.top)) + 0.5f;
        matrix.setScale(scale, scale);
        matrix.postTranslate(((float)(((int)left))), ((float)(((int)top))));
    }

    @Override
    public String toString() {
        return "start_inside";
    }
}
