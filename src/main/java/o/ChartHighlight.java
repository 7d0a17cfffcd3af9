package o;

import com.github.mikephil.charting.components.YAxis;

/**
 * A highlighted chart value: its position and value, where it is drawn, the index of its data set
 * and the axis that set is drawn against.
 */
public class ChartHighlight {
    private final float x;
    private final float y;
    private final float xPx;
    private final float yPx;
    private final int dataSetIndex;
    private final YAxis.AxisDependency axis;

    public ChartHighlight(float x, float y, float xPx, float yPx, int dataSetIndex, YAxis.AxisDependency axis) {
        this.x = x;
        this.y = y;
        this.xPx = xPx;
        this.yPx = yPx;
        this.dataSetIndex = dataSetIndex;
        this.axis = axis;
    }

    public float getPosition() {
        return x;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }
}
