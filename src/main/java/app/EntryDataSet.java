/*
 * Keeps its own copy of the entries for index-based reads by the chart, and draws against the left
 * axis.
 */
package app;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

/**
 * A data set holding its entries in order.
 */
public class EntryDataSet implements ChartDataSet {
    private final List<Entry> entries;

    public EntryDataSet(List<? extends Entry> entries) {
        // Copying means later changes to the caller's list do not show in the set. A null list
        // throws NullPointerException here.
        this.entries = new ArrayList<>(entries);
    }

    @Override
    public int entryCount() {
        return entries.size();
    }

    @Override
    public Entry entryAt(int index) {
        // An index outside 0 to entryCount() - 1 throws IndexOutOfBoundsException.
        return entries.get(index);
    }

    /** The axis the set is drawn against: the left one. */
    public YAxis.AxisDependency axisSide() {
        return YAxis.AxisDependency.LEFT;
    }
}
