/*
 * Gives the bound-list adapter a setItemBinding setter, which installs the binder as the adapter's
 * observer.
 */
package common;

import java.util.List;

/**
 * The bound-list adapter under this package's name: a {@link app.BindingListAdapter} whose binder
 * is set as its item binding.
 */
public class BindingAdapter<T> extends app.BindingListAdapter<T> {

    public void setItemBinding(ItemBinder<T> itemBinding) {
        setObserver(itemBinding);
    }
}
