/*
 * Binding for an order row: it holds the row's icon and four text views, and exposes the bound
 * order and its status as observable properties for the layout.
 */
package o

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.Bindable
import androidx.databinding.ViewDataBinding
import com.alneren.payment.GetOrdersQuery

abstract class OrderItemBinding(
    _bindingComponent: Any?,
    _root: View,
    _localFieldCount: Int,
    public val icon: AppCompatImageView,
    public val titleText: TextView,
    public val subtitleText: TextView,
    public val statusText: TextView,
    public val amountText: TextView,
) : ViewDataBinding(_bindingComponent, _root, _localFieldCount) {
    @Bindable
    protected var status: OrderStatusInfo? = null

    @Bindable
    protected var order: GetOrdersQuery.Edge? = null
}
