/*
 * Items returns the lines as given, which may be null rather than empty; strikePrice and currency
 * may also be null.
 */
package shared

/** A shopping cart: its total, the total before discount, the currency and its lines. */
class Cart(
    val price: Float,
    val strikePrice: Float?,
    val currency: String?,
    private val lines: List<CartItem>?,
) {
    fun items(): List<CartItem>? = lines
}
