/*
 * Tests ValueLabelRenderer on a 100 x 100 px chart with one data set of four entries. That data
 * set is a dynamic proxy that answers set methods by name. The transformer maps entries to pixels.
 * The renderer draws a label for each entry inside the view and skips entries outside it on both
 * sides. drawValues is checked through a Canvas that records drawText calls, and drawData through
 * a ValueRenderer lambda that records the x pixel of each entry it is handed.
 */
package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.ChartTransformer;
import app.ChartViewport;

/** Value labels drawn at the entries that the viewport shows. */
@RunWith(RobolectricTestRunner.class)
public class ValueLabelRendererTest {
    @Test
    public void drawValuesLabelsEachShownEntryAtItsPoint() {
        // Content 100 x 100 px shows x 0..4 and y 0..10; the entry at x 6 lies beyond the right edge.
        ChartViewport viewport = new ChartViewport();
        viewport.setChartDimens(100f, 100f, 0f, 0f, 0f, 0f);
        ChartTransformer transformer = new ChartTransformer(viewport);
        // The x range 4 spread over 100 px gives 25 px per unit, and the y range 10 gives 10 px
        // per unit, with y growing downward. So entry (2, 5) lands at (50, 50) and entry (6, 1) at
        // x 150.
        transformer.prepareMatrix(0f, 4f, 0f, 10f);
        AxisProvider chart = chartOf(ENTRIES, transformer, null);
        List<String> texts = new ArrayList<>();
        List<Float> positions = new ArrayList<>();
        // Instead of drawing, this records each label and its point in call order, so the
        // assertions below also check the order.
        Canvas canvas = new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
                positions.add(x);
                positions.add(y);
            }
        };

        new ValueLabelRenderer(chart, new ChartAnimator(), viewport).drawValues(canvas);

        // The y values 2, 5 and 8 are labelled without decimals. The entry at x 6 gets no label.
        assertEquals(Arrays.asList("2", "5", "8"), texts);
        float[] drawnAt = new float[positions.size()];
        for (int i = 0; i < drawnAt.length; i++) {
            drawnAt[i] = positions.get(i);
        }
        // These are x, y pairs. For example, (1, 2) maps to x 1 × 25 = 25 and y 100 − 2 × 10 = 80.
        // The set's y offset is zero, so each label sits exactly at its entry's point.
        assertArrayEquals(new float[]{25f, 80f, 50f, 50f, 75f, 20f}, drawnAt, 0.01f);
    }

    @Test
    public void drawValuesSkipsEntriesLeftOfTheViewAndLabelsTheShownOnes() {
        ChartViewport viewport = new ChartViewport();
        ChartTransformer transformer = pannedPastTheFirstEntry(viewport);
        List<String> texts = new ArrayList<>();
        Canvas canvas = new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        };

        new ValueLabelRenderer(chartOf(ENTRIES, transformer, null), new ChartAnimator(), viewport).drawValues(canvas);

        // After panning, the entry at x 1 maps to (1 − 1.25) × 25 = −6.25 px, left of the content,
        // so its label "2" is gone.
        assertEquals(Arrays.asList("5", "8"), texts);
    }

    @Test
    public void drawDataSkipsEntriesLeftOfTheViewAndDrawsTheShownOnes() {
        ChartViewport viewport = new ChartViewport();
        ChartTransformer transformer = pannedPastTheFirstEntry(viewport);
        List<Float> drawnAt = new ArrayList<>();
        // Stands in for drawing each entry and keeps only the x pixel it is given.
        ValueRenderer valueRenderer = (canvas, dataSet, x, y, paint) -> drawnAt.add(x);

        new ValueLabelRenderer(chartOf(ENTRIES, transformer, valueRenderer), new ChartAnimator(), viewport)
                .drawData(new Canvas());

        // (2 − 1.25) × 25 = 18.75 and (3 − 1.25) × 25 = 43.75. The entries at x 1 (−6.25 px) and x
        // 6 (118.75 px) are not drawn.
        assertEquals(Arrays.asList(18.75f, 43.75f), drawnAt);
    }

    /**
     * The entries are in ascending x order, which the renderer sees through getEntryForIndex.
     */
    private static final List<Entry> ENTRIES =
            Arrays.asList(new Entry(1f, 2f), new Entry(2f, 5f), new Entry(3f, 8f), new Entry(6f, 1f));

    /** Panned to show x 1.25..5.25: the entry at x 1 lies left of the view, x 6 beyond the right edge. */
    private static ChartTransformer pannedPastTheFirstEntry(ChartViewport viewport) {
        viewport.setChartDimens(100f, 100f, 0f, 0f, 0f, 0f);
        ChartTransformer transformer = new ChartTransformer(viewport);
        transformer.prepareMatrix(1.25f, 4f, 0f, 10f);
        return transformer;
    }

    /** A chart of one visible data set of the entries, drawn by the transformer and the value renderer. */
    private static AxisProvider chartOf(List<Entry> entries, ChartTransformer transformer, ValueRenderer valueRenderer) {
        // The proxy dispatches on the method name alone. Every method not listed below answers
        // null.
        IChartDataSet set = (IChartDataSet) Proxy.newProxyInstance(IChartDataSet.class.getClassLoader(),
                new Class<?>[]{IChartDataSet.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "isVisible":
                        case "isDrawValuesEnabled":
                            return true;
                        case "isDrawIconsEnabled":
                            return false;
                        case "getEntryCount":
                            return entries.size();
                        case "getEntryForIndex":
                            // args[0] is the boxed index that the renderer passed in.
                            return entries.get((int) args[0]);
                        case "getEntryIndex":
                            return entries.indexOf(args[0]);
                        case "getEntryForXValue":
                            // Picks the entry nearest the asked x. On a tie, Collections.min keeps
                            // the earlier entry. For example, 4.5 is 1.5 from both x 3 and x 6 and
                            // yields the entry at x 3.
                            return Collections.min(entries, (a, b) -> Float.compare(
                                    Math.abs(a.getX() - (float) args[0]), Math.abs(b.getX() - (float) args[0])));
                        case "getAxisDependency":
                            return YAxis.AxisDependency.LEFT;
                        case "getValueTextSize":
                            return 10f;
                        case "getYOffset":
                            return 0f;
                        case "getValueFormatter":
                            // With this formatter the value 2f is labelled "2", as the first test
                            // expects.
                            return new ValueFormatter(0);
                        case "getIconsOffset":
                            return ChartPoint.getInstance(0f, 0f);
                        case "getValueTextColor":
                        case "getColor":
                            return Color.BLACK;
                        case "getValueRenderer":
                            // Null in the label tests. For drawData it is the recording lambda.
                            return valueRenderer;
                        default:
                            return null;
                    }
                });
        ChartData<IChartDataSet> data = new ChartData<>(Collections.singletonList(set));
        return new AxisProvider() {
            @Override
            public AxisModel getAxis() {
                return new AxisModel();
            }

            @Override
            public ChartTransformer getTransformer(YAxis.AxisDependency axis) {
                // Every axis dependency resolves to the one transformer, so the LEFT dependency
                // reported by the set uses it too.
                return transformer;
            }

            @Override
            public float getMaxHighlightDistance() {
                return 10f;
            }

            @Override
            public ChartData<IChartDataSet> getData() {
                return data;
            }
        };
    }
}
