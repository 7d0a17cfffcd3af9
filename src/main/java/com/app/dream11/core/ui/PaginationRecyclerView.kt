/*
 * Wraps a BaseAdapter in a PaginationAdapter, adding a footer adapter built from PaginationVM when
 * one is given, and turns the adapter's load-more callback into
 * OnPaginationListener.onRequestNextPage. Pagination is switched on and off through
 * setPaginationEnabled or the enablePagination binding attribute.
 */
package com.app.dream11.core.ui

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.BindingAdapter
import com.app.dream11.chat.ui.PaginationFooterAdapter
import com.app.dream11.chat.ui.PaginationVM
import com.app.dream11.ui.DreamRecyclerView
import com.garmeza.androidhelpers.adapters.BaseAdapter
import o.PaginationAdapter

class PaginationRecyclerView : DreamRecyclerView {

    private var paginationAdapter: PaginationAdapter? = null
    private var paginationListener: OnPaginationListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attr: AttributeSet) : super(context, attr)

    fun setPaginationRecyclerViewListener(listener: OnPaginationListener?) {
        this.paginationListener = listener
    }

    /**
     * Call this first: the threshold and enable calls do nothing while paginationAdapter is still
     * null.
     */
    fun setPaginatedAdapter(baseAdapter: BaseAdapter, paginationVM: PaginationVM? = null) {
        paginationVM?.also {
            val loaderAdapter = PaginationFooterAdapter(it)
            paginationAdapter = PaginationAdapter(baseAdapter, loaderAdapter)
        } ?: run {
            paginationAdapter = PaginationAdapter(baseAdapter)
        }
        setAdapter(paginationAdapter)
    }

    fun setPaginationThreshold(threshold: Int) {
        paginationAdapter?.setThreshold(threshold)
    }

    /**
     * Enabling attaches loadMoreListener and disabling removes it, so a disabled adapter has no
     * callback to fire.
     */
    fun setPaginationEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            paginationAdapter?.setListener(loadMoreListener)
        } else {
            paginationAdapter?.setListener(null)
        }
        paginationAdapter?.setEnabled(isEnabled)
    }

    /**
     * Reads paginationListener at call time, so the listener can be set after pagination is
     * enabled; with none set, load-more requests are dropped.
     */
    private val loadMoreListener =
            PaginationAdapter.OnLoadMore {
                paginationListener?.onRequestNextPage()
            }

    interface OnPaginationListener {
        fun onRequestNextPage()
    }

    /**
     * Both binding adapters ignore a null view.
     */
    companion object Bindings {
        @BindingAdapter("enablePagination")
        @JvmStatic
        fun setPagination(recyclerView: PaginationRecyclerView?, isEnabled: Boolean) {
            recyclerView?.setPaginationEnabled(isEnabled)
        }

        @BindingAdapter("paginationListener")
        @JvmStatic
        fun setPaginationListener(recyclerView: PaginationRecyclerView?, listener: OnPaginationListener?) {
            recyclerView?.setPaginationRecyclerViewListener(listener)
        }
    }
}
