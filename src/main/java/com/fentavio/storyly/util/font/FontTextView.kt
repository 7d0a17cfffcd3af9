/*
 * Loads a typeface off the main thread, then applies it to this text view and notifies the caller.
 */
package com.fentavio.storyly.util.font

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import o.FontLoader
import o.FontSpec

internal class FontTextView constructor(
    context: Context,
    attrs: AttributeSet?
) : AppCompatTextView(context, attrs) {

    /**
     * Created on first use, then shared by later applyFont calls.
     */
    private val scaler: FontLoader by lazy { FontLoader(context) }

    fun applyFont(
        font: FontSpec,
        onComplete: () -> Unit
    ) {
        val type = scaler
        val callback: (Typeface) -> Unit = { typeface ->
            setTypeface(typeface)
            onComplete()
        }
        // TypefaceLoader switches back to Main before the callback touches the view.
        CoroutineScope(Dispatchers.IO).launch {
            TypefaceLoader(
                builder = font,
                source = type,
                callback = callback,
            ).load()
        }
    }
}
