/*
 * Item subclasses supply a layout value and a bind step; onStateChanged does nothing unless
 * overridden, and bind may receive a null holder.
 */
package o

import com.alneren.core.ui.androidhelpers.adapters.BaseAdapter

/**
 * The rows of a payment list: each row knows its layout, binds its holder, and hears when the
 * payment is done.
 */
interface AdapterItems {

    abstract class Item(val viewCap: Int) {
        open fun onStateChanged(paymentDone: Boolean) {}

        abstract fun bind(holder: BaseAdapter.ViewHolder?)
    }
}
