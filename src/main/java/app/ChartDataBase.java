/*
 * Keeps data sets in the order they are added; each subclass decides how an index or a highlight
 * maps into them.
 */
package app;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

import o.ChartHighlight;

/**
 * Chart data made of data sets; subclasses say which set an index and which entry a highlight
 * stands for.
 */
public abstract class ChartDataBase {
    /**
     * Protected so that subclasses can read it; addDataSet checks neither for duplicates nor for
     * null.
     */
    protected final List<EntryDataSet> dataSets = new ArrayList<>();

    public void addDataSet(EntryDataSet set) {
        dataSets.add(set);
    }

    public abstract ChartDataSet dataSetAt(int n);

    public abstract Entry entryFor(ChartHighlight highlight);
}
