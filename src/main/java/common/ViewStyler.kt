/*
 * A static helper and a TextView extension that both apply the same line-break and hyphenation
 * settings.
 */
package common

import android.os.Build
import android.text.Layout
import android.widget.TextView

/** The stories kit's text styling: lines break simply and never hyphenate, so a cut title ends on its ellipsis. */
object ViewStyler {
    @JvmStatic
    fun apply(view: TextView) {
        // Both properties exist only from API 23 (M), so older devices keep their defaults.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view.breakStrategy = Layout.BREAK_STRATEGY_SIMPLE
            view.hyphenationFrequency = Layout.HYPHENATION_FREQUENCY_NONE
        }
    }
}

/** The same styling, as the sheets call it on their texts and buttons. */
fun TextView.applyTextDefaults() = ViewStyler.apply(this)
