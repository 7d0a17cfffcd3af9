/*
 * Feeds a RecyclerView from a list and binds each row through an ItemBinder, which also picks each
 * row's layout. When the list is an ObservableList, one shared ListCallback is registered on it,
 * and list changes become the matching notify calls on the adapter. setItems and attach/detach add
 * and remove that registration. The callback holds the adapter weakly and requires changes on the
 * main thread.
 */
package app;

import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garmeza.androidhelpers.adapters.BaseAdapter;

import java.lang.ref.WeakReference;
import java.util.List;

public class BindingListAdapter<T> extends BaseAdapter implements ItemBindingAdapter<T> {
    /**
     * One instance per adapter, so setItems can remove from the old list the same callback it
     * added.
     */
    private final ListCallback<T> callback = new ListCallback<>(this);
    private List<T> items;
    private RecyclerView recyclerView;
    private ItemBinder<? super T> observer;
    private StableIdProvider<? super T> stableIdProvider;

    public void setObserver(ItemBinder<? super T> observer) {
        this.observer = observer;
    }

    public void setItems(List<T> item) {
        // Same list instance: returns without re-registering or notifying.
        if (items == item) {
            return;
        }
        // Unregisters from the outgoing list first, so its later changes no longer reach this
        // adapter.
        if (items instanceof ObservableList) {
            ((ObservableList)items).removeOnListChangedCallback(callback);
        }
        if (item instanceof ObservableList) {
            ((ObservableList)item).addOnListChangedCallback(callback);
        }
        this.items = item;
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public void bindItem(ViewDataBinding binding, T item) {
        // Pending bindings are flushed only when the binder reports that it bound the item.
        if (observer.bind(binding, item)) {
            binding.executePendingBindings();
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Registers only when no RecyclerView is recorded, that is on the first attach or after a
        // detach.
        if (this.recyclerView == null && items != null && items instanceof ObservableList) {
            ((ObservableList) items).addOnListChangedCallback(callback);
        }
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Mirrors attach: unregisters only if a RecyclerView was recorded.
        if (this.recyclerView != null && items != null && items instanceof ObservableList) {
            ((ObservableList) items).removeOnListChangedCallback(callback);
        }
        this.recyclerView = null;
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        T item = items.get(position);
        final ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        observer.variableId();
        observer.layoutRes();
        bindItem(binding, item);
    }

    @Override
    public int getItemLayoutType(int position) {
        // The binder is told the item first so it can choose a layout; the layout resource it then
        // reports doubles as the view type.
        observer.onItemBind(position, items.get(position));
        return observer.layoutRes();
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        // Without a provider the position itself serves as the id.
        if (stableIdProvider == null) {
            return position;
        }
        // Still looks the position up in the list before asking for the id.
        items.get(position);
        return stableIdProvider.stableId();
    }

    /**
     * Compares the calling thread with the main looper's thread and throws on any other thread.
     */
    static void checkMainThread() {
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            throw new IllegalStateException("You must only modify the ObservableList on the main thread.");
        }
    }

    public interface StableIdProvider<T> {
        long stableId();
    }

    static class ListCallback<T> extends androidx.databinding.ObservableList.OnListChangedCallback<ObservableList<T>> {
        /**
         * Weak, so the list's callback does not keep the adapter alive; once it is collected,
         * every event is ignored.
         */
        final WeakReference<BindingListAdapter<T>> ref;

        ListCallback(BindingListAdapter<T> adapter) {
            ref = new WeakReference<>(adapter);
        }

        @Override
        public void onChanged(ObservableList sender) {
            RecyclerView.Adapter adapter = ref.get();
            if (adapter == null) {
                return;
            }
            checkMainThread();
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
            RecyclerView.Adapter adapter = ref.get();
            if (adapter == null) {
                return;
            }
            checkMainThread();
            adapter.notifyItemRangeChanged(positionStart, itemCount);
        }

        @Override
        public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
            RecyclerView.Adapter adapter = ref.get();
            if (adapter == null) {
                return;
            }
            checkMainThread();
            adapter.notifyItemRangeInserted(positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
            RecyclerView.Adapter adapter = ref.get();
            if (adapter == null) {
                return;
            }
            checkMainThread();
            // Moves are reported one item at a time, for example from 2 to 5 with count 3 gives
            // 2→5, 3→6, 4→7.
            for (int i = 0; i < itemCount; ++i) {
                adapter.notifyItemMoved(fromPosition + i, toPosition + i);
            }
        }

        @Override
        public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
            RecyclerView.Adapter adapter = ref.get();
            if (adapter == null) {
                return;
            }
            checkMainThread();
            adapter.notifyItemRangeRemoved(positionStart, itemCount);
        }
    }
}
