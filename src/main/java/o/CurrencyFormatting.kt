/*
 * Each call builds a fresh en-IN currency format and then tunes it, so settings never carry over
 * between calls; toPixels is a separate conversion from dp to pixels.
 */
package o

import android.content.Context
import java.text.DecimalFormat
import java.util.Locale

/** Amounts in the Indian grouping (1,23,456.78), with or without the rupee symbol. */
object CurrencyFormatter {
    private fun indianFormat(includeCurrencySymbol: Boolean): DecimalFormat =
        (DecimalFormat.getCurrencyInstance(Locale("en", "IN")) as DecimalFormat).apply {
            // The getter returns a copy of the symbols, so the edited copy must be assigned back
            // for the symbol change to take effect.
            decimalFormatSymbols = decimalFormatSymbols.apply {
                // Inside apply, currencySymbol is the locale's own symbol; it is either kept with
                // a space before the amount or dropped entirely.
                currencySymbol = if (includeCurrencySymbol) "$currencySymbol " else ""
            }
        }

    /** Always [fractionDigits] fraction digits and at least [minimumIntegerDigits] before the point. */
    fun formatAmount(amount: Double, includeCurrencySymbol: Boolean, fractionDigits: Int, minimumIntegerDigits: Int): String =
        indianFormat(includeCurrencySymbol).apply {
            minimumFractionDigits = fractionDigits
            maximumFractionDigits = fractionDigits
            this.minimumIntegerDigits = minimumIntegerDigits
        }.format(amount)

    /** Up to [fractionDigits] fraction digits; whole amounts get none. */
    fun formatCurrency(amount: Double, includeCurrencySymbol: Boolean, fractionDigits: Int): String =
        indianFormat(includeCurrencySymbol).apply {
            // ceil equals floor only for whole amounts, so 250.0 gets no fraction digits, since a
            // maximum of 0 also pulls the minimum down to 0.
            maximumFractionDigits = if (Math.ceil(amount) == Math.floor(amount)) 0 else fractionDigits
        }.format(amount)

    /**
     * Scales dp by densityDpi over 160; e.g. 10 dp at 480 dpi is 10 × 480 / 160 = 30 pixels.
     */
    fun toPixels(dp: Float, context: Context): Float = dp * context.resources.displayMetrics.densityDpi / 160f
}
