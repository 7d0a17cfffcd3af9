// Stand-in for the chart library's scatter renderer (the chart library is not served): the draws-nothing
// data renderer stand-in, for the chart's scatter data.
package o;

import com.github.mikephil.charting.charts.CombinedChart;

import app.ChartViewport;

public class ScatterRenderer extends ChartDataRenderer {
    public ScatterRenderer(CombinedChart provider, ChartAnimator animator, ChartViewport viewPortHandler) {
        super(provider, animator, viewPortHandler);
    }
}
