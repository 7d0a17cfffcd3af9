// Stand-in for the chart library's candle renderer (the chart library is not served): the draws-nothing
// data renderer stand-in, for the chart's candle data.
package o;

import com.github.mikephil.charting.charts.CombinedChart;

import app.ChartViewport;

public class CandleRenderer extends ChartDataRenderer {
    public CandleRenderer(CombinedChart provider, ChartAnimator animator, ChartViewport viewPortHandler) {
        super(provider, animator, viewPortHandler);
    }
}
