package app;

import android.graphics.RectF;

/**
 * The chart's drawing area: the view's size, the content rect inside its offsets, and the
 * vertical zoom.
 */
public class ChartViewport {
    private final RectF contentRect = new RectF();
    private float chartWidth;
    private float chartHeight;
    private float scaleY = 1f;

    /** Sets the view's size and the content rect inside the given offsets. */
    public void setChartDimens(float width, float height, float offsetLeft, float offsetTop,
            float offsetRight, float offsetBottom) {
        chartWidth = width;
        chartHeight = height;
        contentRect.set(offsetLeft, offsetTop, width - offsetRight, height - offsetBottom);
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public boolean isFullyZoomedOutY() {
        return scaleY <= 1f;
    }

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

    public boolean isInBoundsY(float y) {
        return y >= contentRect.top && y <= contentRect.bottom;
    }
}
