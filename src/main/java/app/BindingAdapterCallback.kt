package app

import com.alneren.core.ui.androidhelpers.adapters.BaseAdapter

/** Gives BindingRecyclerViewListAdapter the sub-adapter that shows one item of its list. */
fun interface BindingAdapterCallback<T> {
    fun getAdapter(item: T): BaseAdapter
}
