// Stand-in for the chart library's bar renderer (the chart library is not served): the draws-nothing
// data renderer stand-in, for the chart's bar data.
package o;

import com.github.mikephil.charting.charts.CombinedChart;

import app.ChartViewport;

public class BarRenderer extends ChartDataRenderer {
    public BarRenderer(CombinedChart provider, ChartAnimator animator, ChartViewport viewPortHandler) {
        super(provider, animator, viewPortHandler);
    }
}
