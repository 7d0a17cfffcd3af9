/*
 * Bundles a PriceFormat and a TitleStyle, both fixed at construction; readers take the formatter
 * and typeface through plain getters, and either may return null.
 */
package common

import android.graphics.Typeface

/** The stories kit's product settings: how prices are written and the title font. */
class ProductConfig(val priceFormat: PriceFormat, val titleStyle: TitleStyle)

/** The price format set for the kit; without a formatter no price text is shown. */
class PriceFormat(private val formatter: Formatter?) {
    fun getFormatter(): Formatter? = formatter

    /** Writes a price in its currency. */
    fun interface Formatter {
        /**
         * Either argument may be null, and a null result is allowed.
         */
        fun format(price: Float?, currency: String?): String?
    }
}

/** The title font set for the kit; null keeps the system font. */
class TitleStyle(private val typeface: Typeface?) {
    fun getTypeface(): Typeface? = typeface
}
