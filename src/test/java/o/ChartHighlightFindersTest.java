package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.robolectric.RuntimeEnvironment;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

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
import app.DoublePoint;
import app.EntryDataSet;
import app.SingleDataSetChartData;

/** Highlight lookup by touch point: the nearest value of a chart, the slice of a pie. */
@RunWith(RobolectricTestRunner.class)
public class ChartHighlightFindersTest {

    /** A data set of the given entries, stacked when one holds stack values, answering only what the highlighters ask. */
    static <T> T dataSet(Class<T> type, Entry... entries) {
        List<Entry> all = Arrays.asList(entries);
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(),
                new Class<?>[]{type}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "isVisible":
                        case "isHighlightEnabled":
                            return true;
                        case "isStacked":
                            return all.stream().anyMatch(e -> e instanceof BarEntry && ((BarEntry) e).ah$a() != null);
                        case "getAxisDependency":
                            return YAxis.AxisDependency.LEFT;
                        case "getEntriesForXValue": {
                            List<Entry> at = new ArrayList<>();
                            for (Entry e : all) {
                                if (e.getX() == (float) args[0]) {
                                    at.add(e);
                                }
                            }
                            return at;
                        }
                        case "getEntryForXValue":
                        case "getEntryForXY":
                            return Collections.min(all, (a, b) -> Float.compare(
                                    Math.abs(a.getX() - (float) args[0]), Math.abs(b.getX() - (float) args[0])));
                        default:
                            throw new UnsupportedOperationException(method.getName());
                    }
                }));
    }

    /** A bar chart of one data set over a content of 100 x 100 px that shows values 0..10 both ways. */
    static inflateColorStateList barChart(BarEntry... entries) {
        ChartViewport viewport = new ChartViewport();
        viewport.setChartDimens(100f, 100f, 0f, 0f, 0f, 0f);
        ChartTransformer transformer = new ChartTransformer(viewport);
        transformer.prepareMatrix(0f, 10f, 0f, 10f);
        ChartData<ResourcesCompat$ImplApi29> data = new ChartData<>(
                Collections.singletonList(dataSet(ResourcesCompat$ImplApi29.class, entries)));
        return new inflateColorStateList() {
            @Override
            public ChartTransformer getTransformer(YAxis.AxisDependency axis) {
                return transformer;
            }

            @Override
            public float getMaxHighlightDistance() {
                return 10f;
            }

            @Override
            public ChartData<ResourcesCompat$ImplApi29> getData() {
                return data;
            }
        };
    }

    @Test
    public void touchPicksTheNearestValueAtTheClosestXWithinTheMaximumDistance() {
        // Content 100 x 100 px shows values 0..10 both ways.
        ChartViewport viewport = new ChartViewport();
        viewport.setChartDimens(100f, 100f, 0f, 0f, 0f, 0f);
        ChartTransformer transformer = new ChartTransformer(viewport);
        transformer.prepareMatrix(0f, 10f, 0f, 10f);
        ChartData data = new ChartData(Collections.singletonList(
                dataSet(ChartDataSet.class, new Entry(3f, 5f), new Entry(3f, 1f), new Entry(8f, 2f))));
        DataHighlighter<ChartProvider> highlighter = new DataHighlighter<>(new ChartProvider() {
            @Override
            public ChartTransformer getTransformer(YAxis.AxisDependency axis) {
                return transformer;
            }

            @Override
            public float getMaxHighlightDistance() {
                return 10f;
            }

            @Override
            public ChartData getData() {
                return data;
            }
        });

        // x 3.1 has no entry, so the entries at x 3 count; (3, 5) at pixel (30, 50) is nearest.
        ChartHighlight high = highlighter.getHighlight(31f, 48f);
        assertEquals(3f, high.getPosition(), 0.001f);
        assertEquals(50f, high.getPixelY(), 0.01f);
        // (8, 2) at pixel (80, 80) is 15 px away, beyond the maximum distance.
        assertNull(highlighter.getHighlight(79f, 95f));
    }

    @Test
    public void barTouchPicksTheBarByXAloneAndTheStackSegmentUnderTheTouch() {
        // The stacked bar at x 2 holds 0..3 and 3..7: its top is at pixel y 30.
        parseTileMode finder = new parseTileMode(barChart(new BarEntry(2f, new float[]{3f, 4f}), new BarEntry(6f, 5f)));

        ChartHighlight upper = finder.getHighlight(21f, 50f);
        assertEquals(2f, upper.getPosition(), 0f);
        assertEquals(30f, upper.getPixelY(), 0.01f);
        // A touch at value 1.5 is in the lower segment, whose top is at pixel y 70.
        assertEquals(70f, finder.getHighlight(21f, 85f).getPixelY(), 0.01f);
        // 9 px beside the bar at x 6 still picks it; 11 px does not.
        assertEquals(6f, finder.getHighlight(69f, 5f).getPosition(), 0f);
        assertNull(finder.getHighlight(49f, 50f));
    }

    @Test
    public void horizontalBarTouchPicksTheBarByItsVerticalDistance() {
        // Bars run to the right: bar x 2 of value 4 ends at pixel (40, 80), bar x 7 at (60, 30).
        DoublePoint[] touch = new DoublePoint[1];
        ResourcesCompat finder = new ResourcesCompat(barChart(new BarEntry(2f, 4f), new BarEntry(7f, 6f))) {
            @Override
            protected DoublePoint getPointValue(float x, float y) {
                return touch[0] = super.getPointValue(x, y);
            }
        };

        // The chart hands the touch on as (y, x), as a horizontal chart does. Bars that are not
        // stacked give the plain highlight and hand the touch point back to the emptied pool.
        for (int i = 0; i < 16; i++) {
            DoublePoint.obtain(0, 0);
        }
        assertEquals(2f, finder.getHighlight(78f, 10f).getPosition(), 0f);
        assertSame(touch[0], DoublePoint.obtain(0, 0));
        assertEquals(2f, finder.getHighlight(78f, 95f).getPosition(), 0f);
        assertEquals(7f, finder.getHighlight(35f, 95f).getPosition(), 0f);
    }

    @Test
    public void pieTouchPicksTheSliceWhoseAngleHoldsItInsideTheRadius() {
        PieChart chart = new PieChart(RuntimeEnvironment.getApplication());
        chart.layout(0, 0, 200, 200);
        SingleDataSetChartData data = new SingleDataSetChartData();
        // Slices clockwise from twelve o'clock: 0..90, 90..180 and 180..360 degrees.
        data.addDataSet(new EntryDataSet(Arrays.asList(new Entry(0f, 1f), new Entry(1f, 1f), new Entry(2f, 2f))));
        chart.setData(data);
        ResourcesCompat$Api23Impl finder = new ResourcesCompat$Api23Impl(chart);

        assertEquals(0f, finder.getHighlight(110f, 50f).getPosition(), 0f);
        assertEquals(1f, finder.getHighlight(150f, 150f).getPosition(), 0f);
        ChartHighlight last = finder.getHighlight(50f, 150f);
        assertEquals(2f, last.getPosition(), 0f);
        assertEquals(150f, last.getPixelY(), 0f);
        assertNull(finder.getHighlight(5f, 5f));
    }
}
