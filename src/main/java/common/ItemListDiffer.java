/*
 * A read-only List whose contents change only through submitList. Each call copies the new list,
 * diffs it against the old one on the calling thread, swaps it in and then replays the moves,
 * inserts, removals and changes to every listener, which by then already sees the new items.
 */
package common;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A list for a bound list view that is replaced whole: each submitted list is compared with the
 * current one by the given callback, and only the moves, inserts, removals and changes are handed
 * to the listening adapters.
 */
public final class ItemListDiffer<T> extends AbstractList<T> {
    private final DiffUtil.ItemCallback<T> itemCallback;
    private final List<ListUpdateCallback> listeners = new ArrayList<>();
    /**
     * Replaced whole, never changed in place, so the list a diff reads stays fixed.
     */
    private List<T> items = Collections.emptyList();

    public ItemListDiffer(DiffUtil.ItemCallback<T> itemCallback) {
        this.itemCallback = itemCallback;
    }

    public void addListener(ListUpdateCallback listener) {
        listeners.add(listener);
    }

    public void removeListener(ListUpdateCallback listener) {
        listeners.remove(listener);
    }

    public void submitList(List<T> newItems) {
        final List<T> oldItems = items;
        // The copy keeps later changes to the caller's list out; null counts as empty, so
        // submitting null reports every item removed.
        final List<T> next = newItems == null ? Collections.<T>emptyList() : new ArrayList<>(newItems);
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return next.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                // Only pairs the callback calls the same item have their contents compared next.
                return itemCallback.areItemsTheSame(oldItems.get(oldPosition), next.get(newPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return itemCallback.areContentsTheSame(oldItems.get(oldPosition), next.get(newPosition));
            }
        });
        // Swapped in before notifying, so a listener reading size() or get() sees the new list.
        items = next;
        // Iterates a copy, so a listener may add or remove listeners while being notified.
        for (ListUpdateCallback listener : new ArrayList<>(listeners)) {
            result.dispatchUpdatesTo(listener);
        }
    }

    @Override
    public T get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
