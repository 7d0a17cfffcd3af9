// Stand-in for the chart library's bubble renderer (the chart library is not served): the draws-nothing
// data renderer stand-in, for the chart's bubble data.
package o;

import com.github.mikephil.charting.charts.CombinedChart;

import app.ChartViewport;

public class BubbleRenderer extends ChartDataRenderer {
    public BubbleRenderer(CombinedChart provider, ChartAnimator animator, ChartViewport viewPortHandler) {
        super(provider, animator, viewPortHandler);
    }
}
