package app;

import com.github.mikephil.charting.data.Entry;

import o.ChartHighlight;

/**
 * Chart data that exposes only its first data set. Lookups by index succeed only at 0, and totals
 * cover the first set alone.
 */
public class SingleDataSetChartData extends ChartDataBase {
    public EntryDataSet getFirst() {
        return dataSets.get(0);
    }

    /**
     * Any index other than 0, including negatives, gives null instead of throwing.
     */
    public EntryDataSet getAt(int n) {
        if (n == 0) {
            return getFirst();
        }
        return null;
    }

    @Override
    public ChartDataSet dataSetAt(int n) {
        return getAt(n);
    }

    @Override
    public Entry entryFor(ChartHighlight highlight) {
        // The highlight's float position is truncated to an int index, so 2.9 selects entry 2.
        return getFirst().entryAt((int) highlight.getPosition());
    }

    /**
     * Adds each entry's value in the first data set; an empty set yields 0.0f.
     */
    public float sumValues() {
        float value = 0.0f;
        int i = 0;
        while (i < getFirst().entryCount()) {
            value += getFirst().entryAt(i).Instrument();
            ++i;
        }
        float f = value;
        return f;
    }
}
