/*
 * Keeps two matrices in step: valueToPixel maps data values onto the viewport's content rect, and
 * pixelToValue is its inverse; prepareMatrix rebuilds both. The forward mapping then applies the
 * viewport's touch matrix, and the reverse path undoes the touch matrix before pixelToValue.
 * prepareMatrix must run after the viewport's dimensions are set and before any mapping, or the
 * matrices stay at identity.
 */
package app;

import android.graphics.Matrix;

import com.github.mikephil.charting.data.Entry;

/**
 * Maps chart values to pixels of the viewport's content and back. A value range set with
 * prepareMatrix fills the content rect, x from left to right and y from bottom to top; the
 * viewport's move is applied after it.
 */
public class ChartTransformer {
    private final ChartViewport viewport;
    private final Matrix valueToPixel = new Matrix();
    private final Matrix pixelToValue = new Matrix();

    public ChartTransformer(ChartViewport viewport) {
        this.viewport = viewport;
    }

    public void prepareMatrix(float xMin, float xRange, float yMin, float yRange) {
        // A zero xRange or yRange divides by zero and gives an infinite scale.
        float scaleX = viewport.contentWidth() / xRange;
        float scaleY = (viewport.contentBottom() - viewport.contentTop()) / yRange;
        valueToPixel.reset();
        // Example: with xMin 0, xRange 10 and a content rect whose left edge is 20 and width is
        // 200, the value x=5 becomes 5, then 5 × 20 = 100, then 100 + 20 = 120 pixels.
        valueToPixel.postTranslate(-xMin, -yMin);
        // y is scaled by minus scaleY because screen y grows downward; the next translate then
        // puts yMin at the content bottom.
        valueToPixel.postScale(scaleX, -scaleY);
        valueToPixel.postTranslate(viewport.getStream(), viewport.contentBottom());
        valueToPixel.invert(pixelToValue);
    }

    /** Converts x,y value pairs to pixels in place. */
    public void pointValuesToPixel(float[] points) {
        valueToPixel.mapPoints(points);
        viewport.getMatrixTouch().mapPoints(points);
    }

    /** The pixel of the given values, as a pooled point. */
    public DoublePoint getPixelForValues(float x, float y) {
        float[] point = {x, y};
        pointValuesToPixel(point);
        return DoublePoint.obtain(point[0], point[1]);
    }

    /**
     * The pixels of the data set's entries from index from to index to (as far as the x phase
     * reaches), as x,y pairs, their y values scaled by the y phase.
     */
    public float[] getTransformedValues(o.ChartDataSet dataSet, float phaseX, float phaseY, int from, int to) {
        // The point count is cut by phaseX: from 0, to 9 and phaseX 0.5 give (int)4.5 + 1 = 5
        // points, which is 10 floats.
        int count = ((int) ((to - from) * phaseX) + 1) * 2;
        float[] values = new float[count];
        for (int j = 0; j < count; j += 2) {
            Entry entry = dataSet.getEntryForIndex(j / 2 + from);
            values[j] = entry.getX();
            values[j + 1] = entry.getY() * phaseY;
        }
        pointValuesToPixel(values);
        return values;
    }

    /** The values at the given pixel, as a pooled point. */
    public DoublePoint getValuesByTouchPoint(float x, float y) {
        float[] point = {x, y};
        // The inverse goes into a fresh matrix on every call, so the viewport's touch matrix is
        // left unchanged.
        Matrix touchToPixel = new Matrix();
        viewport.getMatrixTouch().invert(touchToPixel);
        touchToPixel.mapPoints(point);
        pixelToValue.mapPoints(point);
        return DoublePoint.obtain(point[0], point[1]);
    }
}
