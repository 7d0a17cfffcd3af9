/*
 * Turns RecyclerView view types into view holders, treating each view type as a layout resource
 * id. Callers share one instance, created lazily. onCreateViewHolder inflates the listed layouts
 * with data binding. The pass-benefit rows and the section separator are wrapped in
 * NotificationManagerCompat.CancelTask, and the other listed layouts in BindingViewHolder. Any
 * other id goes to BaseAdapter.ViewHolder.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alneren.core.ui.androidhelpers.adapters.BaseAdapter

class ContentProviderCompat : ViewHolderFactory {

    companion object {
        /**
         * The default lazy mode is synchronized, so the first instance() call, from any thread,
         * triggers Holder's initialization once, and later calls return the same object.
         */
        private val lazyInstance = lazy { Holder.instance }

        fun instance() = lazyInstance.value

    }

    private object Holder {
        val instance = ContentProviderCompat()

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
        // viewType is passed straight to inflation as a layout id, so every item must report its
        // layout resource as its type. Two layouts listed on one branch share that holder kind.
        return when (viewType) {
            R.layout.view_product_features -> {
                createBindingHolder(parent = parent, i = viewType)
            }
            R.layout.view_link_section -> createBindingHolder(parent, viewType)
            R.layout.view_pass_benefits_parent -> {
                createCancelTaskHolder(parent = parent, i = viewType)
            }
            R.layout.view_pass_benefits_child -> {
                createCancelTaskHolder(parent = parent, i = viewType)
            }
            R.layout.view_pass_benefits_header -> {
                createCancelTaskHolder(parent = parent, i = viewType)
            }
            R.layout.view_header_section -> {
                createBindingHolder(parent = parent, i = viewType)
            }
            R.layout.view_section_separator -> {
                createCancelTaskHolder(parent = parent, i = viewType)
            }
            R.layout.view_footer_section -> {
                createBindingHolder(parent = parent, i = viewType)
            }
            R.layout.view_single_payment_pass -> createBindingHolder(parent, viewType)
            R.layout.view_multi_payment_product -> createBindingHolder(parent, viewType)
            R.layout.view_payment_product -> createBindingHolder(parent, viewType)
            R.layout.row_fc_pass,
            R.layout.row_fc_passes_header -> createBindingHolder(parent = parent, i = viewType)
            R.layout.row_recycler_loading,
            R.layout.row_fc_passes_footer -> createBindingHolder(parent, viewType)
            else -> createLayoutHolder(parent = parent, i = viewType)
        }
    }

    private fun createBindingHolder(parent: ViewGroup, i: Int): BindingViewHolder {
        // attachToParent is false because the RecyclerView attaches the view itself; the parent is
        // still given so the layout params resolve against it.
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), i, parent, false)
        return BindingViewHolder(binding)
    }

    /**
     * Inflates exactly as createBindingHolder does; only the wrapping holder type differs.
     */
    private fun createCancelTaskHolder(parent: ViewGroup, i: Int): NotificationManagerCompat.CancelTask {
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), i, parent, false)
        return NotificationManagerCompat.CancelTask(binding)
    }

    private fun createLayoutHolder(parent: ViewGroup, i: Int): BaseAdapter.ViewHolder {
        // 0 is never a valid resource id, so an item whose type was left at 0 fails here instead
        // of during inflation.
        if (i == 0) {
            throw RuntimeException("No layout id provided for given holder.Check getItemLayoutType")
        }
        // Unlisted layouts are passed to BaseAdapter.ViewHolder with the context, id and parent,
        // without data binding here.
        return BaseAdapter.ViewHolder(parent.context, i, parent)
    }

}
