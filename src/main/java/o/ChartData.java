/*
 * Wraps a copy of the given data sets in their order and serves them by count and by index.
 */
package o;

import java.util.ArrayList;
import java.util.List;

/**
 * A chart's data: its data sets in order.
 */
public class ChartData<T extends ChartDataSet> {
    private final List<T> dataSets = new ArrayList<>();

    /**
     * Copies the caller's list, so later changes to that list don't reach the chart; a null list
     * throws.
     */
    public ChartData(List<? extends T> dataSets) {
        this.dataSets.addAll(dataSets);
    }

    /**
     * Returns the live list, not a copy, so changes made through it show in count and index.
     */
    public List<T> getDataSets() {
        return dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public T getDataSetByIndex(int index) {
        return dataSets.get(index);
    }
}
