/*
 * Holds the chart's size and content rect, which setChartDimens sets together, plus a vertical
 * scale and a touch matrix that ChartTransformer applies after its value mapping. The bounds
 * checks read the content rect, and moveTo pans by adding a translation to the touch matrix.
 */
package app;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

/**
 * The chart's drawing area: the view's size, the content rect inside its offsets, the vertical
 * zoom and how far the content has been moved.
 */
public class ChartViewport {
    private final RectF contentRect = new RectF();
    private float chartWidth;
    private float chartHeight;
    private float scaleY = 1f;
    private final Matrix touchMatrix = new Matrix();

    /** Sets the view's size and the content rect inside the given offsets. */
    public void setChartDimens(float width, float height, float offsetLeft, float offsetTop,
            float offsetRight, float offsetBottom) {
        chartWidth = width;
        chartHeight = height;
        // Example: a 300 by 200 view with offsets 10, 5, 20 and 15 gives a rect with left 10, top
        // 5, right 280 and bottom 185.
        contentRect.set(offsetLeft, offsetTop, width - offsetRight, height - offsetBottom);
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public boolean isFullyZoomedOutY() {
        // Nothing clamps scaleY, so values below 1 also count as fully zoomed out.
        return scaleY <= 1f;
    }

    /**
     * Returns the live rect, so a caller that changes it changes the viewport.
     */
    public RectF getContentRect() {
        return contentRect;
    }

    public float contentWidth() {
        return contentRect.width();
    }

    public float contentTop() {
        return contentRect.top;
    }

    public float contentBottom() {
        return contentRect.bottom;
    }

    /** The content's left edge. */
    public float getStream() {
        return contentRect.left;
    }

    /** The content's right edge. */
    public float getIndex() {
        return contentRect.right;
    }

    public float offsetLeft() {
        return contentRect.left;
    }

    /** The content's move, applied after values are mapped to pixels. */
    public Matrix getMatrixTouch() {
        return touchMatrix;
    }

    /** Moves the content so that the given pixel point sits at the content's top left, and redraws the view. */
    public void moveTo(float[] pts, View view) {
        // postTranslate adds to earlier moves, so repeated calls add up; invalidate only schedules
        // a redraw.
        touchMatrix.postTranslate(contentRect.left - pts[0], contentRect.top - pts[1]);
        view.invalidate();
    }

    public boolean isInBoundsLeft(float x) {
        // The one-pixel slack on the left and right keeps points on the edge in bounds despite
        // float rounding; the y check has no slack.
        return x >= contentRect.left - 1f;
    }

    public boolean isInBoundsRight(float x) {
        return x <= contentRect.right + 1f;
    }

    public boolean isInBoundsY(float y) {
        return y >= contentRect.top && y <= contentRect.bottom;
    }
}
