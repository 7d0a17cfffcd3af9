/*
 * Callback that binds one item object to its item holder.
 */
package o;

import com.alneren.core.ui.androidhelpers.adapters.BaseAdapter.ItemHolder;

public interface ItemBinder {
    void bind(ItemHolder itemHolder, Object item);
}
