/*
 * Bubble entry data set view exposing size, position and visibility.
 */
package o;

import com.github.mikephil.charting.data.BubbleEntry;

public interface BubbleEntryAccessor extends EntryDataSet<BubbleEntry> {
   float getSize();

   float getPosition();

   boolean isVisible();
}
