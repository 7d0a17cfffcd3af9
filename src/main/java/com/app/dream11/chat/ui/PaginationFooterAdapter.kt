/*
 * Always reports one row with the pagination footer layout and binds that row to the shared
 * PaginationVM. Changing the view model's loading flag then shows or hides the progress bar
 * without another bind.
 */
package com.app.dream11.chat.ui

import androidx.databinding.DataBindingUtil
import com.app.dream11Pro.R
import com.garmeza.androidhelpers.adapters.BaseAdapter
import o.PaginationFooterBinding
import o.PaginationFooterBindingImpl

/**
 * The one footer row of a paged list: a progress bar that shows while the view model says the
 * next page is loading.
 */
class PaginationFooterAdapter(private val paginationVM: PaginationVM) : BaseAdapter() {

    override fun getCount(): Int = 1

    override fun getItemLayoutType(position: Int): Int = R.layout.pagination_footer

    override fun onBindVH(holder: BaseAdapter.ViewHolder, position: Int) {
        // Reuses the binding already attached to a recycled view; only a view without one gets a
        // new binding object.
        val binding: PaginationFooterBinding = DataBindingUtil.getBinding(holder.itemView)
            ?: PaginationFooterBindingImpl(null, holder.itemView)
        binding.setViewModel(paginationVM)
        // Applies the binding now, so the first draw already shows the current loading state.
        binding.executePendingBindings()
    }
}
