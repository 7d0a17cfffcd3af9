/*
 * An immutable pair of a nullable Typeface and a nullable price formatter, each wrapped in its own
 * class.
 */
package o

import android.graphics.Typeface
import common.PriceFormat

/** The stories kit's cart styling: the font and the price format in use. */
class StyleConfig(val fonts: Fonts, val textStyles: TextStyles) {
    class Fonts(val typeface: Typeface?)

    class TextStyles(val current: PriceFormat.Formatter?)
}
