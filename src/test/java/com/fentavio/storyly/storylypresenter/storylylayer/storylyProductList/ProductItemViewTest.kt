/*
 * Binds product states into the product card view and checks which children it builds. The
 * config's formatter only prepends the currency, so prices read like "$40.0". The view is a field,
 * created anew for each test. The second test binds twice with clear in between, and a null
 * product leaves the card with no children.
 */
package com.fentavio.storyly.storylypresenter.storylylayer.storylyProductList

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import common.PriceFormat
import common.ProductConfig
import common.ProductEntity
import common.ProductState
import common.TitleStyle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ProductItemViewTest {

    private val config = ProductConfig(
        PriceFormat(PriceFormat.Formatter { price, currency -> "$currency$price" }),
        TitleStyle(null),
    )
    private val view = ProductItemView(RuntimeEnvironment.getApplication(), null, 0, config)

    @Test
    fun aDiscountedProductShowsImageTitleButtonAndBothPrices() {
        val product = ProductState("Red shoe", 50f, 40f, "$", listOf("https://example.invalid/shoe.png"))

        // Bound at width 200, the image container is expected to be 164 wide.
        view.bind(200, product, ProductEntity(purchaseText = "Buy", isPriceVisible = true, isOldPriceVisible = true))

        // Image container, title, button and the price column.
        assertEquals(4, view.childCount)
        assertEquals(164, (view.getChildAt(0) as FrameLayout).layoutParams.width)
        val title = view.getChildAt(1) as TextView
        assertEquals("Red shoe", title.text.toString())
        assertEquals(2, title.maxLines)
        assertEquals(View.VISIBLE, (view.getChildAt(2) as Button).visibility)
        val prices = view.getChildAt(3) as ViewGroup
        // The sale price 40 comes first in the price column and the original price 50 second.
        assertEquals("$40.0", (prices.getChildAt(0) as TextView).text.toString())
        assertEquals("$50.0", (prices.getChildAt(1) as TextView).text.toString())
    }

    @Test
    fun withoutImageOrPurchaseTextTheCardDropsThemAndClearLetsItBindAgain() {
        // No image URLs and no old price.
        val product = ProductState("Hat", 20f, null, "$", emptyList())
        val entity = ProductEntity(isPriceVisible = true, isOldPriceVisible = true)

        view.bind(200, product, entity)
        view.clear()
        view.bind(200, product, entity)

        // Title, hidden button and the price column, which holds no struck price without a sale.
        assertEquals(3, view.childCount)
        // Without an image, every child moves up one place, so the hidden button sits at index 1.
        assertEquals(View.GONE, (view.getChildAt(1) as Button).visibility)
        // One price child, because the old price is null.
        assertEquals(1, (view.getChildAt(2) as ViewGroup).childCount)
    }

    @Test
    fun aNullProductLeavesTheCardEmpty() {
        // A null product builds nothing, even with a default entity.
        view.bind(200, null, ProductEntity())

        assertEquals(0, view.childCount)
    }
}
