/*
 * Binding for a product row: it keeps title, date, thumbnail and footer views, plus bindable
 * quantity, price and details values that the layout reads.
 */
package o

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.Bindable
import androidx.databinding.ViewDataBinding

abstract class ProductItemBinding(
    _bindingComponent: Any?,
    _root: View,
    _localFieldCount: Int,
    public val titleText: TextView,
    public val dateText: TextView,
    public val thumbnail: ImageView,
    public val footerText: TextView,
) : ViewDataBinding(_bindingComponent, _root, _localFieldCount) {
    @Bindable
    protected var quantity: Int? = null

    @Bindable
    protected var priceInfo: DetailsInfo.PriceInfo? = null

    @Bindable
    protected var details: DetailsInfo? = null
}
