/*
 * Callback contract for chart selection: either one entry is selected, or the selection is
 * cleared.
 */
package o;

import com.github.mikephil.charting.data.Entry;

public interface ChartSelectionListener {
    void onNothingSelected();

    void onValueSelected(Entry entry);
}
