/*
 * Checks the amount formatting and digit extraction extensions and the snackbar helper. Amounts
 * are grouped with commas, and whole values drop their fraction digits. The rupee symbol comes
 * from the en-IN locale and is followed by a space. The snackbar is added over the activity's
 * content view in a green or an error colour depending on success.
 */
package o

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.TextView
import java.text.DecimalFormatSymbols
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CurrencyFormatterTest {

    @Test
    fun formatsAmountsAndExtractsDigits() {
        val rupee = DecimalFormatSymbols(Locale("en", "IN")).currencySymbol
        assertEquals("1,250", 1250.0.format(fractionDigits = 2))
        assertEquals("$rupee 1,250.50", 1250.5.format(withRupeeSymbol = true, fractionDigits = 2))
        // With the default settings 1250.7 rounds up to 1,251 and shows no fraction.
        assertEquals("1,251", 1250.7.format())
        // The first four digits found are kept, so 123456 gives 1234; two digits are too few and
        // give null.
        assertEquals("1234", "ab123456".extractDigits(4))
        assertNull("ab12".extractDigits(4))
    }

    @Test
    fun snackbarShowsOverTheScreenInTheResultColour() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val text = TextView(activity)
        activity.setContentView(text)
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        text.showSnackbar("Paid", "Done", true)
        // The snackbar becomes the second child of the content frame, after the TextView.
        assertEquals(2, content.childCount)
        val bar = content.getChildAt(1)
        assertEquals(activity.getColor(R.color.dpay_green), (bar.background as ColorDrawable).color)
        text.showSnackbar("Failed", "Retry", false)
        assertEquals(activity.getColor(R.color.dpay_snackBar_error), (content.getChildAt(2).background as ColorDrawable).color)
    }
}
