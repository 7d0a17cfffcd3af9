/*
 * Declares the three steps a data-bound list adapter offers: replacing its items, looking one up
 * by position, and binding one item to a row.
 */
package app;

import androidx.databinding.ViewDataBinding;

import java.util.List;

/**
 * An adapter that shows a list of items through data binding: it takes the items, answers the
 * item at a position and binds one item to its row's binding.
 */
public interface ItemBindingAdapter<T> {
    void setItems(List<T> items);

    T getItem(int position);

    void bindItem(ViewDataBinding binding, T item);
}
