/*
 * Drives the cart sheet through its request and checkout callbacks. Each test builds the sheet
 * inside a started activity, so work its list posts to the main thread runs when the looper is
 * idled. RequestLoadCallback sends an item and a quantity change to onCartUpdate. The handler's
 * success or failure callback then decides what the summary indicator, list rows, title and error
 * image show, and whether the completion lambda passed in is called.
 */
package com.fentavio.storyly.storylypresenter.cart.sheet

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import common.PriceFormat
import o.ProductInfo
import o.StyleConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import shared.Cart
import shared.CartFailure
import shared.CartItem

@RunWith(RobolectricTestRunner::class)
class CartSheetViewTest {

    private val shoe = CartItem("Shoe", 40f, 1)
    /**
     * The formatter returns null for a missing price and otherwise prepends the currency, so 100f
     * with "$" shows as "$100.0".
     */
    private val config = StyleConfig(
        StyleConfig.Fonts(null),
        StyleConfig.TextStyles(PriceFormat.Formatter { price, currency -> if (price == null) null else "$currency$price" }),
    )

    /** The sheet as a screen shows it: attached, so what its list posts runs on the main thread. */
    private fun sheet(cart: Cart): CartSheetView {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        return CartSheetView(activity, config, ProductInfo("Checkout", "Total"), cart).also { activity.setContentView(it) }
    }

    @Test
    fun anUpdateShowsTheNewCartAndCompletes() {
        val sheet = sheet(Cart(40f, 40f, "$", listOf(shoe)))
        var completed = 0
        // The handler answers synchronously with a two-line cart whose total is 100.
        sheet.onCartUpdate = { _, _, onSuccess, _ ->
            onSuccess(Cart(100f, 120f, "$", listOf(shoe, CartItem("Hat", 60f, 1))))
        }

        // Quantity 1 for the shoe; the indicator reads Loading right after the call, before the
        // looper runs the posted update.
        RequestLoadCallback(sheet, sheet.cartListView)(shoe, 1) { completed++ }
        assertEquals(CartIndicatorState.Loading, sheet.summaryView.state)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, completed)
        assertEquals(CartIndicatorState.Default, sheet.summaryView.state)
        // The list is rebuilt from the new cart, with one row per item labelled as name, "x" and
        // quantity.
        assertEquals(2, sheet.cartListView.childCount)
        assertEquals("Hat x1", (sheet.cartListView.getChildAt(1) as TextView).text.toString())
        // The indicator shows the new total, and its checkout row is enabled again.
        val priceRow = (sheet.summaryView.getChildAt(1) as android.view.ViewGroup).getChildAt(1) as android.view.ViewGroup
        assertEquals("$100.0", (priceRow.getChildAt(0) as TextView).text.toString())
        assertTrue(sheet.summaryView.getChildAt(0).isEnabled)
    }

    @Test
    fun anEmptyCartTakesAwayTheCheckoutRowAndGoToCheckoutBringsItBack() {
        val sheet = sheet(Cart(40f, null, "$", listOf(shoe)))
        // A change of -1 answered with a cart that has no items.
        sheet.onCartUpdate = { _, _, onSuccess, _ -> onSuccess(Cart(0f, null, "$", emptyList())) }

        RequestLoadCallback(sheet, sheet.cartListView)(shoe, -1) {}
        shadowOf(Looper.getMainLooper()).idle()

        // An empty cart hides the summary, and GoToCheckoutAction shows it again.
        assertEquals(View.GONE, sheet.summaryView.visibility)
        assertEquals(0, sheet.cartListView.childCount)
        GoToCheckoutAction(sheet)()
        assertEquals(View.VISIBLE, sheet.summaryView.visibility)
    }

    @Test
    fun aFailureShowsItsTextAndTheErrorImage() {
        val sheet = sheet(Cart(40f, null, "$", listOf(shoe)))
        var completed = 0
        sheet.onCartUpdate = { _, _, _, onFailure -> onFailure(CartFailure("Out of stock")) }

        RequestLoadCallback(sheet, sheet.cartListView)(shoe, 1) { completed++ }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, completed)
        assertEquals(CartIndicatorState.Default, sheet.summaryView.state)
        assertEquals("Out of stock", sheet.titleView.text.toString())
        assertEquals(View.VISIBLE, sheet.errorImageOf.visibility)
        // The lines stay as they were.
        assertEquals(1, sheet.cartListView.childCount)
    }

    @Test
    fun withoutAnUpdateHandlerTheIndicatorKeepsLoadingAndItsRowIsDisabled() {
        val sheet = sheet(Cart(40f, null, "$", listOf(shoe)))
        var completed = 0

        // With onCartUpdate unset nothing answers the request, so the completion lambda is never
        // called, the indicator stays Loading and its first child stays disabled.
        RequestLoadCallback(sheet, sheet.cartListView)(shoe, 1) { completed++ }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(0, completed)
        assertEquals(CartIndicatorState.Loading, sheet.summaryView.state)
        assertFalse(sheet.summaryView.getChildAt(0).isEnabled)
    }
}
