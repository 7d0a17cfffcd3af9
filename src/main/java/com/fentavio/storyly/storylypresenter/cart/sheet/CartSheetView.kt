/*
 * Builds its whole layout in init: a vertical container whose scroll view takes the spare height,
 * with the summary view at the bottom at its natural height. The cart lines are filled once from
 * the starting cart. onCartUpdate is only stored here, and whileLocked runs a block under a
 * private lock that nothing else in this class takes.
 */
package com.fentavio.storyly.storylypresenter.cart.sheet

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.fentavio.storyly.storylypresenter.cart.list.CartList
import o.ProductInfo
import o.StyleConfig
import shared.Cart
import shared.CartFailure
import shared.CartItem

/**
 * The stories kit's cart sheet: a scrolling column (title, error image, cart lines) above the cart
 * indicator. The host sets [onCartUpdate] to carry out a line's change.
 */
internal class CartSheetView(
    context: Context,
    config: StyleConfig,
    productInfo: ProductInfo?,
    cart: Cart,
) : LinearLayout(context) {
    private val lock = Any()

    val scrollView = ScrollView(context)
    val titleView = TextView(context)
    /**
     * Starts GONE, so it takes up no space until it is shown.
     */
    val errorImageOf = ImageView(context).apply { visibility = GONE }
    val cartListView = CartList(context)
    val summaryView = CartIndicatorView(context, null, 0, config, productInfo, cart)

    /** Changes a line by the given count; calls the first callback with the new cart or the second with the failure. */
    var onCartUpdate: ((CartItem?, Int, (Cart?) -> Unit, (CartFailure) -> Unit) -> Unit)? = null

    init {
        orientation = VERTICAL
        val column = LinearLayout(context).apply { orientation = VERTICAL }
        column.addView(titleView)
        column.addView(errorImageOf)
        column.addView(cartListView)
        scrollView.addView(column)
        // A height of 0 with weight 1 lets the scroll view fill whatever the summary leaves, so
        // the summary stays in view however long the list grows.
        addView(scrollView, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        summaryView.layoutViews()
        addView(summaryView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // A null item list skips setup, leaving the list with no rows.
        cart.items()?.let { cartListView.setup(it) }
    }

    /** The go-to-checkout row shows only with [CheckoutAction.WithGoToCheckout]. */
    fun applyCheckoutAction(action: CheckoutAction) {
        // Hides the entire summary view, not just one row, for any other action.
        summaryView.visibility = if (action == CheckoutAction.WithGoToCheckout) VISIBLE else GONE
    }

    fun whileLocked(block: () -> Unit) {
        // Blocks from different threads run one at a time. Because the lock is private, only
        // callers of whileLocked share it.
        synchronized(lock) { block() }
    }
}
