/*
 * Keeps a list of grouped bar sets and the smallest and largest entry x across all of them. The
 * range is recomputed by notifyDataChanged, which addDataSet calls after each add. Code that moves
 * entries inside a set must call notifyDataChanged itself before it reads the range.
 */
package o;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

/**
 * Chart data made of data sets; keeps the x range of all their entries.
 */
public abstract class ChartDataBase<T extends GroupedBarSet> {
    protected final List<T> dataSets = new ArrayList<>();
    /**
     * Both are 0 before the first notifyDataChanged; with no entries they stay at MAX_VALUE and
     * -MAX_VALUE, so the minimum is larger than the maximum.
     */
    private float xMin;
    private float xMax;

    public void addDataSet(T set) {
        dataSets.add(set);
        notifyDataChanged();
    }

    /** The set with the most entries, or null without sets. */
    public T getMaxEntrySet() {
        T max = null;
        for (T set : dataSets) {
            // Strict greater-than keeps the earlier set when two sets have the same count.
            if (max == null || set.getEntryCount() > max.getEntryCount()) {
                max = set;
            }
        }
        return max;
    }

    /** Recomputes the x range after entries were moved. */
    public void notifyDataChanged() {
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        for (T set : dataSets) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry entry = set.getEntryForIndex(i);
                xMin = Math.min(xMin, entry.getX());
                xMax = Math.max(xMax, entry.getX());
            }
        }
    }

    public float getXMin() {
        return xMin;
    }

    public float getXMax() {
        return xMax;
    }
}
