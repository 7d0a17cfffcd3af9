package o;

import com.github.mikephil.charting.data.Entry;

/**
 * A chart data set drawn as lines or points, which a filled data set builds on.
 */
public interface FilledDataSet<T extends Entry> extends DataSetBase<T> {
}
