/*
 * Two checks run in order before the subclass is asked: first the distance from the centre against
 * the radius, then the slice index against the first data set's entry count.
 */
package o;

import com.github.mikephil.charting.charts.PieChart;

/**
 * Finds the slice under a touch point of a round chart: a touch inside the chart's radius picks
 * the slice whose angle holds it; the subclass makes the highlight for that slice.
 */
public abstract class RadialHighlightFinder<T extends PieChart> {
    protected T chart;

    public RadialHighlightFinder(T chart) {
        this.chart = chart;
    }

    public ChartHighlight getHighlight(float x, float y) {
        if (chart.distanceToCenter(x, y) > chart.getRadius()) {
            return null;
        }
        int index = chart.getIndexForAngle(chart.getAngleForPoint(x, y));
        // For example, with 4 entries an angle that maps to index 4 or -1 gives null instead of an
        // out-of-range highlight.
        if (index < 0 || index >= chart.getData().getFirst().entryCount()) {
            return null;
        }
        return getClosestHighlight(index, x, y);
    }

    protected abstract ChartHighlight getClosestHighlight(int index, float x, float y);
}
