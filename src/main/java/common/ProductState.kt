package common

/** One product as a product card shows it: title, prices in its currency and image addresses. */
class ProductState(
    val title: String,
    val price: Float,
    val salePrice: Float?,
    val currency: String?,
    val images: List<String>?,
) {
    /** A sale price below the regular price. */
    val isDiscounted: Boolean
        get() = salePrice != null && salePrice < price
}
