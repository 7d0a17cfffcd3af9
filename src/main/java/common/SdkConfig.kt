/*
 * The Core and its typeface are fixed at construction, and typeface() may return null.
 */
package common

import android.graphics.Typeface

/** The stories kit's settings as its sheets read them: the core settings hold the font. */
class SdkConfig(private val core: Core) {
    fun sdkCore(): Core = core

    class Core(private val typeface: Typeface?) {
        fun typeface(): Typeface? = typeface
    }
}
