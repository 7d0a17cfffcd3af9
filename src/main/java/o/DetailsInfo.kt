/*
 * Two empty types, the outer class and its nested PriceInfo, that declare no members.
 */
package o

/**
 * The product details shown on a product row ([ProductItemBinding.details]), with its price part
 * ([ProductItemBinding.priceInfo]); the binding names no member of either.
 */
class DetailsInfo {
    class PriceInfo
}
