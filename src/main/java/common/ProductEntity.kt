package common

/** A product layer's settings for its cards; a null value takes the card's default. */
class ProductEntity(
    val textColor: Int? = null,
    val backgroundColor: Int? = null,
    val strokeColor: Int? = null,
    val buttonColor: Int? = null,
    val originalPriceColor: Int? = null,
    val purchaseText: String? = null,
    val isPriceVisible: Boolean? = null,
    val isOldPriceVisible: Boolean? = null,
    val isPriceTextVisible: Boolean? = null,
)
