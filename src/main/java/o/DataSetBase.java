package o;

import com.github.mikephil.charting.data.Entry;

/**
 * A chart data set of entries of type T; the data-set contracts build on it.
 */
public interface DataSetBase<T extends Entry> {
}
