/*
 * Lets a list pick the layout and binding variable for each item, then set that item on a row's
 * binding.
 */
package app;

import androidx.databinding.ViewDataBinding;

/**
 * Binds the items of a bound list: which layout an item is inflated with and which binding
 * variable receives it, chosen per item through onItemBind, and the binding of one item.
 */
public interface ItemBinder<T> {
    /** Chooses the variable and layout for the item at this position. */
    void onItemBind(int position, T item);

    /**
     * Read this after onItemBind for the item, because that call chooses what this method and
     * layoutRes return.
     */
    int variableId();

    int layoutRes();

    /**
     * Sets the item on the binding's variable; true when it was set, so that the caller runs the
     * pending bindings at once.
     */
    boolean bind(ViewDataBinding binding, T item);
}
