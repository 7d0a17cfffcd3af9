/*
 * Presents several child BaseAdapters as one list, in the order of the adapters list. A global
 * position is resolved by walking the children and summing their item counts. Each child gets its
 * own observer, which shifts child-relative change events by the count of rows before that child
 * and forwards them from this adapter. Every such event, and every removal, clears the base
 * class's position cache, because offsets may have moved. Inserting or removing a child also
 * attaches or detaches it from the RecyclerView and reports its rows as inserted or removed.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

import com.alneren.core.ui.androidhelpers.adapters.BaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A {@link BaseAdapter} composed of multiple adapters. {@link #resolvePosition(int)}
 * will walk through the internal adapters and return the correct adapter and index for the adapters
 * it contains.
 */
public class CompositeAdapter extends BaseAdapter {

    /**
     * Maps each observer back to the child it watches, so the observer can find its own offset.
     */
    private Map<RecyclerView.AdapterDataObserver, BaseAdapter> observerToAdapter;
    /**
     * The order of this list is the order of rows in the combined list.
     */
    private List<BaseAdapter> adapters;

    public CompositeAdapter() {
        super();

        observerToAdapter = new HashMap();
        adapters = new ArrayList();
    }

    @Override
    public int onGetItemViewType(int position) {
        // A position past the total count resolves to a null adapter, and view type 0 is returned.
        BaseAdapter.PositionInfo result = resolvePosition(position);
        if (result.adapter != null) {
            return result.adapter.getItemViewType(result.position);
        }

        return 0;
    }

    @Override
    public void onBindItem(final BaseAdapter.ItemHolder holder, int position) {
        BaseAdapter.PositionInfo result = resolvePosition(position);
        if (result.adapter != null) {
            result.adapter.bindItem(holder, result.position);
        }
    }

    @Override
    public int onGetItemCount() {
        int itemCount = 0;
        // The total is recomputed on every call from the children's current counts.
        for (BaseAdapter adapter : adapters) {
            itemCount += adapter.getItemCount();
        }

        return itemCount;
    }

    private RecyclerView.AdapterDataObserver createObserver() {
        final CompositeAdapter outer = this;
        return new RecyclerView.AdapterDataObserver() {

            @Override
            public void onChanged() {
                super.onChanged();

                // The position cache held by the base class is dropped, because a child's count or
                // contents changed.
                positionCache.entry = null;
                outer.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                positionCache.entry = null;
                // For example, with children of sizes 3 and 5, a change at position 1 of the
                // second child is reported at global position 4.
                outer.notifyItemRangeChanged(positionStart + getOffset(), itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                positionCache.entry = null;
                outer.notifyItemRangeInserted(positionStart + getOffset(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                positionCache.entry = null;
                outer.notifyItemRangeRemoved(positionStart + getOffset(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                positionCache.entry = null;
                int offset = getOffset();
                outer.notifyItemMoved(fromPosition + offset, toPosition + offset);
            }

            // The offset is computed when the event arrives, from the current counts of the
            // children that come before this observer's child.
            private int getOffset() {
                BaseAdapter valueAdapter = observerToAdapter.get(this);
                int offset = 0;
                for (BaseAdapter adapter : adapters) {
                    if (valueAdapter == adapter) {
                        break;
                    }
                    offset += adapter.getItemCount();
                }
                return offset;
            }
        };
    }

    public boolean addAdapter(BaseAdapter adapter) {
        return insertAdapter(adapter, adapters.size());
    }

    public boolean insertAdapter(BaseAdapter adapter, int position) {
        // A child already present, by equals, is rejected with false and nothing is registered.
        if (containsAdapter(adapter)) {
            return false;
        }

        // A negative index is clamped to 0. An index larger than the list size makes ArrayList.add
        // throw IndexOutOfBoundsException.
        if (position < 0) {
            position = 0;
        }

        adapters.add(position, adapter);
        // The observer is registered before any notification, so later child events are forwarded
        // with the correct offset.
        RecyclerView.AdapterDataObserver observer = createObserver();
        observerToAdapter.put(observer, adapter);
        adapter.registerAdapterDataObserver(observer);

        // A child added while this adapter is already attached is attached to the same
        // RecyclerView at once.
        if (isAttached()) {
            adapter.onAttachedToRecyclerView(getRecyclerView());
        }

        int changeCount = adapter.getItemCount();
        if (changeCount > 0) {
            // When the child was appended, getItemCount already includes it, so its rows are the
            // last changeCount rows. For example, with 4 existing rows and a new child of 3, rows
            // are inserted at 4.
            if (position == adapters.size() - 1) {
                notifyItemRangeInserted((getItemCount() - changeCount), changeCount);
            }
            else {
                // Otherwise the offset is the sum of counts of the children before the new one.
                int offset = 0;
                for (BaseAdapter valueAdapter : adapters) {
                    if (valueAdapter == adapter) {
                        break;
                    }
                    offset += valueAdapter.getItemCount();
                }
                notifyItemRangeInserted(offset, changeCount);
            }
        }

        return true;
    }

    public boolean addAdapterAt(BaseAdapter adapter, int position) {
        return insertAdapter(adapter, position);
    }

    /**
     * Takes the child out with its observer; its rows are reported removed at its offset.
     */
    public boolean removeAdapter(BaseAdapter adapter) {
        int index = adapters.indexOf(adapter);
        if (index < 0) {
            return false;
        }
        removeAdapterAt(index);
        return true;
    }

    public void removeAdapterAt(int index) {
        // The offset is summed before the child is taken out, while the earlier children are still
        // in the list.
        int offset = 0;
        for (int i = 0; i < index; i++) {
            offset += adapters.get(i).getItemCount();
        }
        BaseAdapter adapter = adapters.remove(index);
        // Every observer mapped to this child is unregistered and dropped from the map, so its
        // events no longer reach this adapter.
        Iterator<Map.Entry<RecyclerView.AdapterDataObserver, BaseAdapter>> entries = observerToAdapter.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry<RecyclerView.AdapterDataObserver, BaseAdapter> entry = entries.next();
            if (entry.getValue() == adapter) {
                adapter.unregisterAdapterDataObserver(entry.getKey());
                entries.remove();
            }
        }
        if (isAttached()) {
            adapter.onDetachedFromRecyclerView(getRecyclerView());
        }
        positionCache.entry = null;
        // The removed child still reports its own count. With children of sizes 2, 3 and 4,
        // removing index 1 reports 3 rows removed at offset 2.
        int count = adapter.getItemCount();
        if (count > 0) {
            notifyItemRangeRemoved(offset, count);
        }
    }

    public void clearAdapters() {
        // Removing from the end leaves the offsets of the remaining children unchanged. Each
        // removal sends its own notification.
        while (!adapters.isEmpty()) {
            removeAdapterAt(adapters.size() - 1);
        }
    }

    public BaseAdapter.PositionInfo getSubAdapterAndDecodedPosition(int position) {
        return resolvePosition(position);
    }

    public boolean containsAdapter(BaseAdapter adapter) {
        return adapters.contains(adapter);
    }

    @Override
    public BaseAdapter.PositionInfo resolvePosition(int position) {
        int offset = 0;
        for (BaseAdapter adapter : adapters) {
            // For example, with children of sizes 3 and 5, position 4 fails 4 < 3, the offset
            // becomes 3, then 4 < 8 holds, giving local position 1 in the second child. A child
            // with no rows is never chosen.
            if (position < offset + adapter.getItemCount()) {
                return super.obtainPosition(position - offset, adapter, position);
            }

            offset += adapter.getItemCount();
        }

        // Out-of-range positions resolve to a null adapter with local position 0. Callers check
        // for the null adapter.
        return super.obtainPosition(0, null, position);
    }
}
