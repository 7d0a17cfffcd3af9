/*
 * Formats an expiry-date field into MM/YY as the user types, and reports whether the result is a
 * date not yet passed. onTextChanged rewrites the text through normalize whenever it differs from
 * the last text written, then restores the cursor. It then validates five-character input with
 * isValidExpiry, which stores the parsed month and year in shared fields. Subclasses receive the
 * flag, month and year through onDateChanged on every text change.
 */
package o

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.util.Calendar

abstract class ExpiryDateWatcher(private val editText: EditText) : TextWatcher {
    private var flagged = false
    private var month = 0
    /**
     * Holds the last normalized text; because setText re-enters onTextChanged with exactly this
     * text, the comparison stops the rewrite from looping.
     */
    private var previous: String = editText.text.toString()
    private var year = 0

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (s.toString() != previous) {
            previous = normalize(s.toString())
            val selection = editText.selectionStart
            editText.setText(previous)
            if (selection >= s.length) {
                editText.setSelection(previous.length)
            } else {
                var selection1 = selection
                // A cursor at 2 moves to 3, past the slash inserted after the month.
                if (selection1 == 2) selection1 = 3
                try {
                    editText.setSelection(selection1)
                } catch (exception: Exception) {
                    // Out-of-range selections are ignored
                }
            }
        }
        flagged = false
        if (s.length == 5) {
            if (isValidExpiry(s.toString())) {
                flagged = true
            }
        }
        editText.text
        onDateChanged(flagged, month, year)

    }

    override fun afterTextChanged(p0: Editable?) {
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    fun normalize(str: String): String {
        var string = str
        try {
            // On deletion, a trailing slash in the old text also drops the last digit, so
            // backspacing "12/" to "12" gives "1".
            if (previous.length > string.length) {
                return if (!previous.endsWith("/")) {
                    string

                } else {
                    string.substring(0, string.length - 1)

                }
            }
            if (string.length == 1) {
                // A single digit above 1 can only start a month, so "5" becomes "05/". A non-digit
                // throws and falls through to return the input unchanged.
                if (Integer.parseInt(string) > 1) {
                    return "0$string/"
                }
                return string

            } else if (string.length != 2) {
                // Input longer than two characters with no slash is split after two, so "1225"
                // becomes "12/25".
                if (!string.contains("/") && string.length > 2) {
                    val substring = string.substring(0, 2)
                    val substring2 = string.substring(2)
                    return "$substring/$substring2"
                }
                return string

            } else if (string.startsWith("0")) {
                // "00" is cut back to "0", while "07" becomes "07/".
                if (string.endsWith("0")) {
                    return "0"

                }
                return "$string/"

            } else if (!string.startsWith("1")) {
                return string

            } else {
                // After a leading 1 only 10 to 12 are kept: "13" resets to "1", and "12" becomes
                // "12/".
                if (Integer.parseInt(string.substring(1)) > 2) {
                    string = "1"
                } else {
                    string += "/"
                }
                return string

            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return string
    }

    fun isFlagged(): Boolean {
        return flagged
    }

    protected abstract fun onDateChanged(isFlagged: Boolean, month: Int, year: Int)

    private fun isValidExpiry(str: String): Boolean {
        try {
            if (str.length != 5) {
                return false

            }
            val instance = Calendar.getInstance()
            // Calendar.MONTH is zero-based; the current year is reduced to its last two digits to
            // match the YY part.
            val currentMonth = instance.get(2)
            val substring = instance.get(1).toString().substring(2)
            val currentYear = substring.toInt()
            val split = str.split("/").toTypedArray()
            if (split[0].length != 2) {
                return false

            }
            // Month and year are stored before any range check, so onDateChanged also receives
            // them for rejected dates.
            month = Integer.parseInt(split[0])
            val expiryYear = Integer.parseInt(split[1])
            year = expiryYear
            if (month > 12) {
                return false

            }
            if (currentYear < expiryYear) {
                return true

            }
            // Calendar months are zero-based, so the expiry month itself still counts as valid
            if (currentYear != expiryYear || currentMonth >= month) {
                return false

            }
            return true
        } catch (exception: Exception) {
            // A non-numeric part or a missing slash, where split[1] is out of range, reports the
            // date as invalid.
            return false
        }

    }
}
