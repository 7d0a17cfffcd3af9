package o

/** The texts the cart indicator shows beside its prices. */
class ProductInfo(
    val title: String?,
    val subtitle: String?,
)
