/*
 * Holds one highlighted value, made by a highlighter and read back when drawing. Everything but
 * the drawn position is fixed at construction. The six-argument constructor builds a highlight
 * that is not a stacked segment.
 */
package o;

import com.github.mikephil.charting.components.YAxis;

/**
 * A highlighted chart value: its position and value, where it is drawn, the index of its data set,
 * the segment of a stacked bar (-1 for none) and the axis that set is drawn against.
 */
public class ChartHighlight {
    private final float x;
    private final float y;
    /**
     * The value's place on screen in pixels, whereas x and y are in data units.
     */
    private final float xPx;
    private final float yPx;
    private final int dataSetIndex;
    private final int stackIndex;
    private final YAxis.AxisDependency axis;
    private float drawX;
    private float drawY;
    /** The position of the highlighted data in a combined chart's data; -1 for any. */
    private int dataIndex = -1;

    public ChartHighlight(float x, float y, float xPx, float yPx, int dataSetIndex, YAxis.AxisDependency axis) {
        // Chains to the full constructor with stackIndex -1.
        this(x, y, xPx, yPx, dataSetIndex, -1, axis);
    }

    public ChartHighlight(float x, float y, float xPx, float yPx, int dataSetIndex, int stackIndex, YAxis.AxisDependency axis) {
        this.x = x;
        this.y = y;
        this.xPx = xPx;
        this.yPx = yPx;
        this.dataSetIndex = dataSetIndex;
        this.stackIndex = stackIndex;
        this.axis = axis;
    }

    /**
     * Returns x in data units, not in pixels.
     */
    public float getPosition() {
        return x;
    }

    public float getY() {
        return y;
    }

    /** Keeps where the highlight was last drawn. */
    public void setDraw(float x, float y) {
        drawX = x;
        drawY = y;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }

    public float getPixelX() {
        return xPx;
    }

    public float getPixelY() {
        return yPx;
    }

    public int getDataIndex() {
        return dataIndex;
    }

    public YAxis.AxisDependency getAxisDependency() {
        return axis;
    }
}
