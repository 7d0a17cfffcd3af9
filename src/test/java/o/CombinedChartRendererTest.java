/*
 * Checks that the combined renderer builds a bar and a line sub-renderer for data that holds only
 * those two kinds, and that it forwards its drawing calls to each sub-renderer in list order. The
 * test swaps in recording subclasses through the public renderers list, so it relies on the
 * combined renderer reading that list at draw time.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.YAxis;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.ChartViewport;

/** The combined renderer: one sub-renderer per kind of data present, in the chart's draw order. */
@RunWith(RobolectricTestRunner.class)
public class CombinedChartRendererTest {

    @Test
    public void createsRenderersInDrawOrderAndHandsDrawingToEach() {
        CombinedChart chart = new CombinedChart();
        // Only the first two data slots are filled, both with empty data sets; the other three are
        // null.
        chart.setData(new CombinedSeriesData(new ChartData<ChartDataSet>(Collections.<ChartDataSet>emptyList()),
                new ChartData<ChartDataSet>(Collections.<ChartDataSet>emptyList()), null, null, null));
        CombinedChartRenderer renderer = new CombinedChartRenderer(chart, new ChartAnimator(), new ChartViewport());

        assertEquals(2, renderer.renderers.size());
        assertEquals(BarRenderer.class, renderer.renderers.get(0).getClass());
        assertEquals(LineRenderer.class, renderer.renderers.get(1).getClass());

        List<String> calls = new ArrayList<>();
        // Each replacement records its calls instead of drawing, so the canvas needs no real
        // bitmap.
        renderer.renderers.set(0, new BarRenderer(chart, new ChartAnimator(), new ChartViewport()) {
            @Override
            public void drawData(Canvas canvas) {
                calls.add("bar data");
            }

            @Override
            public void drawHighlighted(Canvas canvas, ChartHighlight[] highlights) {
                calls.add("bar highlights " + highlights.length);
            }
        });
        renderer.renderers.set(1, new LineRenderer(chart, new ChartAnimator(), new ChartViewport()) {
            @Override
            public void drawData(Canvas canvas) {
                calls.add("line data");
            }

            @Override
            public void drawHighlighted(Canvas canvas, ChartHighlight[] highlights) {
                calls.add("line highlights " + highlights.length);
            }
        });
        Canvas canvas = new Canvas();
        renderer.drawData(canvas);
        renderer.drawHighlighted(canvas, new ChartHighlight[]{
                new ChartHighlight(1f, 2f, 10f, 20f, 0, YAxis.AxisDependency.LEFT)});

        // All data is drawn before any highlight, each pass going bar then line, and the
        // one-element highlight array reaches both.
        assertEquals(Arrays.asList("bar data", "line data", "bar highlights 1", "line highlights 1"), calls);
    }
}
