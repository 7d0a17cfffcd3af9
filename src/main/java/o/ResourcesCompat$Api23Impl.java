/*
 * Pie chart highlight lookup that takes the entry at the given index from the first data set and
 * builds a highlight with its y value, the touch point and data set index 0.
 */
package o;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;

import app.EntryDataSet;

public class ResourcesCompat$Api23Impl extends RadialHighlightFinder<PieChart> {
    public ResourcesCompat$Api23Impl(PieChart chart) {
        super(chart);
    }

    @Override
    protected ChartHighlight getClosestHighlight(int xIndex, float x, float y) {

        EntryDataSet data = chart.getData().getFirst();

        Entry set = data.entryAt(xIndex);

        // create the highlight object
        return new ChartHighlight(xIndex, set.getY(), x, y, 0, data.axisSide());
    }
}
