/*
 * Places a child of given size in a parent rectangle by writing a transform into the caller's
 * matrix; BaseScaleType computes the fill ratios and subclasses place the child in
 * computeTransform.
 */
package app;

import android.graphics.Matrix;
import android.graphics.Rect;

/**
 * Scale types that place a child of a given size inside a parent rectangle.
 */
public final class ScaleTypes {

    private ScaleTypes() {
    }

    public interface ScaleType {
        Matrix getTransform(Matrix outTransform, Rect parentRect, int childWidth, int childHeight,
                float focusX, float focusY);
    }

    /**
     * Works out the horizontal and vertical scale that would fill the parent and hands them to
     * computeTransform.
     */
    public abstract static class BaseScaleType implements ScaleType {
        @Override
        public Matrix getTransform(Matrix outTransform, Rect parentRect, int childWidth, int childHeight,
                float focusX, float focusY) {
            // For a 200 by 100 parent and a 50 by 50 child, scaleX is 4 and scaleY 2; a child
            // width of 0 gives infinity, not an exception, as the division is in float.
            float scaleX = ((float) parentRect.width()) / ((float) childWidth);
            float scaleY = ((float) parentRect.height()) / ((float) childHeight);
            computeTransform(outTransform, parentRect, childWidth, childHeight, focusX, focusY, scaleX, scaleY);
            // The same matrix that came in is returned, now filled by computeTransform.
            return outTransform;
        }

        public abstract void computeTransform(Matrix matrix, Rect parentRect, int childWidth, int childHeight,
                float focusX, float focusY, float scaleX, float scaleY);
    }
}
