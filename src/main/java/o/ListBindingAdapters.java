/*
 * setItems picks an adapter, gives it a fresh Binder around the ItemBinding along with the new
 * items, and attaches it only when the RecyclerView holds a different one. Binder turns each
 * ItemBinding call into the adapter's item-binder calls.
 */
package o;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.BindingListAdapter;
import app.ItemBinder;
import common.ItemBinding;

/** Binds a list of items to a RecyclerView, each row laid out and bound as an ItemBinding says. */
public final class ListBindingAdapters {
    private ListBindingAdapters() {
    }

    /**
     * Sets the items on the given adapter, or on the list's own bound adapter (one is made the
     * first time). The item ids, view-holder factory and diff options are not used by the app's
     * layouts, which pass null for each. Without an item binding nothing is bound.
     */
    public static <T> void setItems(RecyclerView recyclerView, ItemBinding<T> itemBinding, List<T> items,
            BindingListAdapter<T> adapter, Object itemIds, Object viewHolderFactory, Object diffConfig) {
        if (itemBinding == null) {
            return;
        }
        // The adapter is chosen in this order: the one passed in, else the list's current
        // BindingListAdapter, else a new one; an adapter of any other type is replaced.
        RecyclerView.Adapter<?> current = recyclerView.getAdapter();
        if (adapter == null) {
            adapter = current instanceof BindingListAdapter ? (BindingListAdapter<T>) current : new BindingListAdapter<>();
        }
        // The binder is replaced on every call, so the latest item binding decides the layout and
        // variable of all rows.
        adapter.setObserver(new Binder<>(itemBinding));
        adapter.setItems(items);
        // Skipping setAdapter when this adapter is already attached keeps the RecyclerView from
        // resetting its views on every update.
        if (current != adapter) {
            recyclerView.setAdapter(adapter);
        }
    }

    /** An ItemBinding as the adapter's item binder: the item goes into the binding's variable. */
    private static final class Binder<T> implements ItemBinder<T> {
        private final ItemBinding<T> itemBinding;

        Binder(ItemBinding<T> itemBinding) {
            this.itemBinding = itemBinding;
        }

        @Override
        public void onItemBind(int position, T item) {
            itemBinding.onItemBind(position, item);
        }

        @Override
        public int variableId() {
            return itemBinding.variableId();
        }

        @Override
        public int layoutRes() {
            return itemBinding.layoutRes();
        }

        @Override
        public boolean bind(ViewDataBinding binding, T item) {
            // Returns the result of setVariable, which is false when the row layout has no
            // variable with that id.
            return binding.setVariable(itemBinding.variableId(), item);
        }
    }
}
