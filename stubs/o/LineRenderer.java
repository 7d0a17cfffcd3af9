// Stand-in for the chart library's line renderer (the chart library is not served): the draws-nothing
// data renderer stand-in, for the chart's line data.
package o;

import com.github.mikephil.charting.charts.CombinedChart;

import app.ChartViewport;

public class LineRenderer extends ChartDataRenderer {
    public LineRenderer(CombinedChart provider, ChartAnimator animator, ChartViewport viewPortHandler) {
        super(provider, animator, viewPortHandler);
    }
}
