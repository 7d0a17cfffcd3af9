/*
 * @JvmStatic lets Java call applyStyle statically; it returns whatever ViewStyler.apply returns.
 */
package o

import android.widget.TextView
import common.ViewStyler

/** The stories kit's text styling (common.ViewStyler), under the name the cart indicator calls. */
object TextViewStyler {
    @JvmStatic
    fun applyStyle(view: TextView) = ViewStyler.apply(view)
}
