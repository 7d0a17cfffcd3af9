package com.fentavio.storyly.util.font

import android.graphics.Typeface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import o.FontLoader
import o.FontSpec

internal class TypefaceLoader(
    private val builder: FontSpec,
    private val source: FontLoader,
    private val callback: (Typeface) -> Unit
) {

    /**
     * The chain ends at Typeface.DEFAULT, so the callback always receives a non-null typeface.
     */
    suspend fun load() {
        // Tries the preloaded typeface, then the requested font, then a fallback font spec, then the system default.
        val typeface = builder.typeface ?:
            source.loadTypeface(builder) ?:
            source.loadTypeface(
                FontSpec(null, 3)
            ) ?:
            Typeface.DEFAULT
        // The load may run on any dispatcher, but the callback always runs on Main.
        withContext(Dispatchers.Main) {
            callback(typeface)
        }
    }
}
