package o;

import com.github.mikephil.charting.data.Entry;

/**
 * A chart data set drawn as a line or radar shape, which the radar series builds on.
 */
public interface LineRadarSeries<T extends Entry> extends DataSetBase<T> {
}
