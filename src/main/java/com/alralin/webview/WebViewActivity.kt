/*
 * Shows any URL under a title, both passed as extras through createIntent. WebClient shows the
 * progress indicator when a page starts and hides it when that page finishes. No chrome client is
 * installed, so load percentage is not tracked. allowsWebBack returns true, unlike the payment
 * activities.
 */
package com.alralin.webview

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

class WebViewActivity : BaseWebViewActivity() {

    override fun loadTitle(): String = titleArg

    override fun createWebViewClient(): WebViewClient = WebClient()

    override fun createWebChromeClient(): WebChromeClient? = null

    override fun allowsWebBack(): Boolean = true

    private inner class WebClient : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return false
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            showProgress()
            // Progress follows page start and finish events rather than load percentage.
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView, url: String) {
            hideProgress()
            super.onPageFinished(view, url)
        }
    }

    /**
     * Both values are read from the intent on first use; a missing extra gives an empty string.
     */
    private val titleArg: String by lazy { intent.extras?.getString(TitleKey) ?: "" }
    private val urlArg: String by lazy { intent.extras?.getString(UrlKey) ?: "" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mWebView.loadUrl(urlArg)
    }

    companion object {
        private const val TitleKey = "title"
        private const val UrlKey = "url"

        /**
         * These keys must match the ones read by titleArg and urlArg.
         */
        fun createIntent(context: Context, title: String, url: String) =
            Intent(context, WebViewActivity::class.java).apply {
                putExtra(TitleKey, title)
                putExtra(UrlKey, url)
            }
    }
}
