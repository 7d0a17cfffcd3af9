package o

import android.graphics.Typeface

/**
 * A font request of the stories kit: a typeface that is already loaded, else the style
 * (Typeface.NORMAL, BOLD, ITALIC or BOLD_ITALIC) to load it in.
 */
class FontSpec(val typeface: Typeface?, val style: Int)
