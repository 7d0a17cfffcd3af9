/*
 * A WebView that turns on JavaScript and DOM storage when it is built, and that can scroll the
 * page's focused input into view.
 */
package com.alralin.webview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The web view of the payment pages: they run JavaScript and keep their state in DOM storage.
 */
class AlraLinWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {

    init {
        // The lint warning about enabling JavaScript is suppressed for this one assignment only.
        @SuppressLint("SetJavaScriptEnabled")
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
    }

    /** Scrolls the page so that its focused input stays in view above the keyboard. */
    fun scrollToFocusedInput() = onInputFocus()

    fun onInputFocus() {
        // Posting defers the script to the view's message queue, so it runs after any pending
        // layout. The null callback discards the result, and the script does nothing when no
        // element has focus.
        post { evaluateJavascript("document.activeElement&&document.activeElement.scrollIntoView({block:'center'});", null) }
    }
}
