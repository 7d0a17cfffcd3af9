/*
 * Holds the entries of one bar set in a list of its own, read by count and by position.
 */
package o;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

/**
 * One set of bars of a grouped bar chart.
 */
public class GroupedBarSet {
    private final List<Entry> entries;

    public GroupedBarSet(List<? extends Entry> entries) {
        // Copies the caller's list, so later changes to that list leave the set unchanged.
        this.entries = new ArrayList<>(entries);
    }

    public int getEntryCount() {
        return entries.size();
    }

    public Entry getEntryForIndex(int index) {
        // An index outside 0 to count minus 1 throws IndexOutOfBoundsException from the list.
        return entries.get(index);
    }
}
