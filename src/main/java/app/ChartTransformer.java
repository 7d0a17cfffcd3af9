package app;

import android.graphics.Matrix;

/**
 * Maps chart values to pixels of the viewport's content and back. A value range set with
 * prepareMatrix fills the content rect, x from left to right and y from bottom to top.
 */
public class ChartTransformer {
    private final ChartViewport viewport;
    private final Matrix valueToPixel = new Matrix();
    private final Matrix pixelToValue = new Matrix();

    public ChartTransformer(ChartViewport viewport) {
        this.viewport = viewport;
    }

    public void prepareMatrix(float xMin, float xRange, float yMin, float yRange) {
        float scaleX = viewport.contentWidth() / xRange;
        float scaleY = (viewport.contentBottom() - viewport.contentTop()) / yRange;
        valueToPixel.reset();
        valueToPixel.postTranslate(-xMin, -yMin);
        valueToPixel.postScale(scaleX, -scaleY);
        valueToPixel.postTranslate(viewport.getStream(), viewport.contentBottom());
        valueToPixel.invert(pixelToValue);
    }

    /** Converts x,y value pairs to pixels in place. */
    public void pointValuesToPixel(float[] points) {
        valueToPixel.mapPoints(points);
    }

    /** The values at the given pixel, as a pooled point. */
    public DoublePoint getValuesByTouchPoint(float x, float y) {
        float[] point = {x, y};
        pixelToValue.mapPoints(point);
        return DoublePoint.obtain(point[0], point[1]);
    }
}
