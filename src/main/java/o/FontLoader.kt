/*
 * Turns a FontSpec into a Typeface for the stories kit.
 */
package o

import android.content.Context
import android.graphics.Typeface

/**
 * Loads the typefaces that the stories kit's text views ask for.
 */
class FontLoader(private val context: Context) {

    /**
     * A typeface already loaded wins; otherwise the default typeface is used in spec.style.
     */
    fun loadTypeface(spec: FontSpec): Typeface? =
        spec.typeface ?: Typeface.create(Typeface.DEFAULT, spec.style)
}
