/*
 * Static helper that adds an item decoration to a RecyclerView only when that exact object is not
 * already attached, so binding the same decoration again leaves a single copy on the list.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

/** Binding adapters for a RecyclerView's decorations. */
public final class RecyclerViewAdapters {
    private RecyclerViewAdapters() {
    }

    /** Adds the decoration once: a decoration the list already has is not added again. */
    public static void addDecoration(RecyclerView recyclerView, RecyclerView.ItemDecoration decoration) {
        for (int i = 0; i < recyclerView.getItemDecorationCount(); i++) {
            // Compared by reference, so a distinct decoration object is still added even if it
            // would draw the same thing.
            if (recyclerView.getItemDecorationAt(i) == decoration) {
                return;
            }
        }
        recyclerView.addItemDecoration(decoration);
    }
}
