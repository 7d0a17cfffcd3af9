/*
 * Draws a combined chart by delegating to one sub-renderer per data type present. createRenderers
 * walks the chart's draw order and adds a bar, line, candle, scatter or bubble renderer only where
 * that data is non-null, so list order is drawing order. Every draw pass loops over the list in
 * that order. drawHighlighted hands each sub-renderer only the highlights that belong to its data.
 */
package o;

import android.graphics.Canvas;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.CombinedChart;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.ChartViewport;

public class CombinedChartRenderer extends BaseChartRenderer {

    /**
     * Held weakly, so this renderer does not keep the chart reachable. Each use must handle get()
     * returning null.
     */
    protected WeakReference<Chart> chartRef;
    /**
     * Initial capacity 5 matches the five renderer kinds.
     */
    protected List<BaseChartRenderer> renderers = new ArrayList<>(5);
    /**
     * Scratch list shared by all sub-renderers in drawHighlighted. It is cleared and refilled per
     * renderer, then copied to a fresh array.
     */
    protected List<ChartHighlight> filteredHighlights = new ArrayList<>();

    public CombinedChartRenderer(CombinedChart chart, ChartAnimator animator, ChartViewport viewPortHandler) {
        super(animator, viewPortHandler);
        chartRef = new WeakReference<Chart>(chart);
        createRenderers();
    }

    public void createRenderers() {

        // Clearing first lets repeated calls replace the list rather than append to it. If the
        // chart is gone, the list stays empty.
        renderers.clear();

        CombinedChart chart = (CombinedChart) chartRef.get();
        if (chart == null)
            return;

        for (CombinedChart.DrawOrder order : chart.getDrawOrder()) {

            switch (order) {
                case BAR:
                    if (chart.getBarData() != null)
                        renderers.add(new BarRenderer(chart, animator, viewPortHandler));
                    break;

                case LINE:
                    if (chart.getLineData() != null)
                        renderers.add(new LineRenderer(chart, animator, viewPortHandler));
                    break;

                case CANDLE:
                    if (chart.getCandleData() != null)
                        renderers.add(new CandleRenderer(chart, animator, viewPortHandler));
                    break;

                case SCATTER:
                    if (chart.getScatterData() != null)
                        renderers.add(new ScatterRenderer(chart, animator, viewPortHandler));
                    break;

                case BUBBLE:
                    if (chart.getBubbleData() != null)
                        renderers.add(new BubbleRenderer(chart, animator, viewPortHandler));
                    break;
            }
        }
    }

    @Override
    public void initBuffers() {
        for (BaseChartRenderer renderer : renderers) {
            renderer.initBuffers();
        }
    }

    @Override
    public void drawData(Canvas canvas) {
        for (BaseChartRenderer renderer : renderers) {
            renderer.drawData(canvas);
        }
    }

    @Override
    public void drawValues(Canvas canvas) {
        for (BaseChartRenderer renderer : renderers) {
            renderer.drawValues(canvas);
        }
    }

    @Override
    public void drawExtras(Canvas canvas) {
        for (BaseChartRenderer renderer : renderers) {
            renderer.drawExtras(canvas);
        }
    }

    @Override
    public void drawHighlighted(Canvas canvas, ChartHighlight[] highlights) {

        Chart chart = chartRef.get();
        if (chart == null) {
            return;
        }
        for (BaseChartRenderer renderer : renderers) {

            ChartData<?> drawData = null;

            if (renderer instanceof BarRenderer) {
                drawData = ((BarRenderer) renderer).provider.getBarData();

            } else if (renderer instanceof LineRenderer) {
                drawData = ((LineRenderer) renderer).provider.getLineData();

            } else if (renderer instanceof CandleRenderer) {
                drawData = ((CandleRenderer) renderer).provider.getCandleData();

            } else if (renderer instanceof ScatterRenderer) {
                drawData = ((ScatterRenderer) renderer).provider.getScatterData();

            } else if (renderer instanceof BubbleRenderer) {
                drawData = ((BubbleRenderer) renderer).provider.getBubbleData();
            }

            // Skip Renderer if we have reference dataObject and the highlight is for another dataObject
            final int rendererIndex;
            // rendererIndex is -1 when the renderer is none of the five kinds or its data is null.
            // indexOf also gives -1 when the data is absent from getAllData.
            if (drawData == null) {
                rendererIndex = -1;
            } else {
                rendererIndex = ((CombinedSeriesData) chart.getData()).getAllData().indexOf(drawData);
            }

            filteredHighlights.clear();

            // A highlight passes if its data index matches rendererIndex or is -1. With getAllData
            // = [lineData, barData], the bar renderer gets index 1 and receives highlights with
            // index 1 or -1; one with index 0 goes only to the line renderer.
            for (ChartHighlight h : highlights) {
                if (h.getDataIndex() == rendererIndex || h.getDataIndex() == -1) {
                    filteredHighlights.add(h);
                }
            }

            renderer.drawHighlighted(canvas, filteredHighlights.toArray(new ChartHighlight[filteredHighlights.size()]));
        }
    }
}
