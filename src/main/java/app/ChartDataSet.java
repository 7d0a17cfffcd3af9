/*
 * A read-only view of a data set: its number of entries and the entry at an index.
 */
package app;

import com.github.mikephil.charting.data.Entry;

/**
 * One data set of a chart: its entries by index.
 */
public interface ChartDataSet {
    int entryCount();

    Entry entryAt(int index);
}
