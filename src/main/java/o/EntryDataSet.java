/*
 * Data set contract over chart entries that also reports an integer index.
 */
package o;

import com.github.mikephil.charting.data.Entry;

public interface EntryDataSet<T extends Entry> extends DataSetBase<T> {

    public int getIndex();
}
