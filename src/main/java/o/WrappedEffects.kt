/*
 * A list item that hands a ChoicesModel to its view binding and keeps it in step with payment
 * state. When payment completes, the choices are disabled and the handler is dismissed.
 */
package o

import com.alneren.core.ui.androidhelpers.adapters.BaseAdapter
import com.alneren.core.ui.baseui.SingleViewBindingHolder

class WrappedEffects(viewCap: Int) : AdapterItems.Item(viewCap) {

    interface Handler {
        fun dismiss()
    }

    private val choices = ChoicesModel()
    /**
     * Must be assigned before onStateChanged runs, or the lateinit access throws.
     */
    lateinit var productDetailsHandler: Handler

    override fun onStateChanged(paymentDone: Boolean) {
        choices.setEnabled(!paymentDone)
        productDetailsHandler.dismiss()
    }

    override fun bind(
        holder: BaseAdapter.ViewHolder?
    ) {
        // A null holder throws the same NullPointerException message that a failed non-null cast
        // would give.
        holder
            ?.run { (this as SingleViewBindingHolder).binding.setVariable(BR.choices, choices) }
            ?: throw NullPointerException(
                "null cannot be cast to non-null type com.alneren.core.ui.baseui.SingleViewBindingHolder"
            )
    }

    fun setChoice(title: String, selectedPosition: Int) {
        choices.setTitle(title)
        choices.setSelectedPosition(selectedPosition)
    }
}
