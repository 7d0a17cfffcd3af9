/*
 * Independent UI helpers: an outcome-coloured top snackbar, extraction of the first run of N
 * digits, Indian-locale currency formatting of doubles, and dp-to-pixel conversion. They share no
 * state.
 */
package o

import android.content.Context
import android.view.View
import com.alralin.ui.widgets.topsnackbar.TSnackbar
import java.text.DecimalFormat
import java.util.Locale
import java.util.regex.Pattern

fun View.showSnackbar(title: String, message: String, isSuccess: Boolean) {
    try {
        val snackbar = context.resources
                .getColor(R.color.dpay_snackBar_error)
                .let {
                    // The error colour is the default, and only a success result swaps in green.
                    if (isSuccess)
                        context.resources.getColor(R.color.dpay_green)
                    else it
                }
                .let {
                    TSnackbar.make(this, title, message, 0).setBackgroundColor(it)
                }
        snackbar.applyDefaultStyle().setIconPadding(0).show()

    } catch (e: Exception) {
        e.printStackTrace()
    }


}

fun String.extractDigits(digitCount: Int): String? {
    var matched: String? = null
    // Finds the first digitCount consecutive digits, so "code 1234567" with 6 yields "123456".
    // Returns null when there is no such run.
    val pattern = Pattern.compile("(\\d{$digitCount})")
    val matcher = pattern.matcher(this)
    if (matcher.find()) {
        matched = matcher.group(1)
    }
    return matched
}

/**
 * format double with indian currency
 *
 * @param withRupeeSymbol keeps the currency symbol, followed by a space, when true
 * @param fractionDigits maximum number of fraction digits; whole amounts get none
 *
 * @return the formatted amount
 */
fun Double.format(withRupeeSymbol: Boolean = false, fractionDigits: Int = 0): String {
    val iNf: DecimalFormat
    var fractionDigitsCount = fractionDigits
    // Whole values drop fractions: 12.0 with fractionDigits 2 formats with none, since ceil and
    // floor are both 12.
    if (fractionDigitsCount <= 0 || Math.ceil(this) == Math.floor(this)) fractionDigitsCount = 0

    iNf = DecimalFormat.getCurrencyInstance(Locale("en", "IN")) as DecimalFormat
    val currencySymbol = withRupeeSymbol


    val decimalFormatSymbols = iNf.decimalFormatSymbols
    decimalFormatSymbols.currencySymbol = if (currencySymbol) decimalFormatSymbols.currencySymbol + " " else ""
    iNf.decimalFormatSymbols = decimalFormatSymbols

    // DecimalFormat also lowers the minimum fraction digits when the maximum falls below it.
    iNf.maximumFractionDigits = fractionDigitsCount

    return iNf.format(this)
}


fun dpToPx(dp: Float, context: Context): Float {
    // Scales by density relative to 160 dpi, so 10 dp at 480 dpi gives 30 px.
    return dp * (context.resources.displayMetrics.densityDpi / 160f)
}
