package shared

/** One line of a cart: the product's title, its unit price and how many are in the cart. */
class CartItem(
    val title: String,
    val price: Float,
    val quantity: Int,
)
