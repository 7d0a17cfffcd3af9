/*
 * Checks that SingleDataSetChartData sums the values of its one data set and returns the very
 * Entry instance at a highlighted point. It also checks that it returns null for a data set index
 * it does not hold.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.components.YAxis;

import java.util.Arrays;

import o.ChartHighlight;

import org.junit.Test;

public class SingleDataSetChartDataTest {

    @Test
    public void sumsFirstSetAndFindsHighlightedEntry() {
        Entry second = new Entry(1f, 2.5f);
        SingleDataSetChartData data = new SingleDataSetChartData();
        data.addDataSet(new EntryDataSet(Arrays.asList(new Entry(0f, 1.5f), second, new Entry(2f, 4f))));

        // 1.5 + 2.5 + 4 = 8, compared with zero tolerance.
        assertEquals(8f, data.sumValues(), 0f);
        assertSame(second, data.entryFor(new ChartHighlight(1f, 2.5f, 0f, 0f, 0, YAxis.AxisDependency.LEFT)));
        assertNull(data.dataSetAt(1));
    }
}
