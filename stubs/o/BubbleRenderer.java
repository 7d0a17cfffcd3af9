// Stand-in for the chart library's bubble renderer (the chart library is not served): it keeps the
// chart whose bubble data it stands for and draws nothing.
package o;

import android.graphics.Canvas;

import com.github.mikephil.charting.charts.CombinedChart;

import app.ChartViewport;

public class BubbleRenderer extends BaseChartRenderer {
    protected final CombinedChart provider;

    public BubbleRenderer(CombinedChart provider, ChartAnimator animator, ChartViewport viewPortHandler) {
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
