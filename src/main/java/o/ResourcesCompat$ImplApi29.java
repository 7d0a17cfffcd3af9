/*
 * Bar entry data set view with bar width, highlight flag, stacking details, entry and stack
 * counts, and an index.
 */
package o;

import com.github.mikephil.charting.data.BarEntry;

public interface ResourcesCompat$ImplApi29 extends EntryDataSet<BarEntry>, ChartDataSet<BarEntry> {
   float getBarWidth();

   boolean isHighlightEnabled();

   boolean isStacked();

   int getStackSize();

   String[] getStackLabels();

   int getEntryCount();

   int getStackCount();

   int getIndex();
}
