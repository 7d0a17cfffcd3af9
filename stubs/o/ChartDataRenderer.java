// Stand-in for the chart library's per-kind data renderers (the chart library is not served): it
// keeps the chart whose data it stands for and draws nothing. The bar, line, candle, scatter and
// bubble renderer stand-ins are this one under their own names.
package o;

import android.graphics.Canvas;

import com.github.mikephil.charting.charts.CombinedChart;

import app.ChartViewport;

public class ChartDataRenderer extends BaseChartRenderer {
    protected final CombinedChart provider;

    public ChartDataRenderer(CombinedChart provider, ChartAnimator animator, ChartViewport viewPortHandler) {
        super(animator, viewPortHandler);
        this.provider = provider;
    }

    @Override
    public void initBuffers() {
    }

    @Override
    public void drawData(Canvas canvas) {
    }

    @Override
    public void drawValues(Canvas canvas) {
    }

    @Override
    public void drawExtras(Canvas canvas) {
    }

    @Override
    public void drawHighlighted(Canvas canvas, ChartHighlight[] highlights) {
    }
}
