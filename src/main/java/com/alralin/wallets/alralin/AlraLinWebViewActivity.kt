package com.alralin.wallets.alralin

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentResult
import com.alralin.commons.R
import com.alralin.commons.finishWithCompleteResult
import com.alralin.commons.finishWithErrorResult
import com.alralin.webview.BaseWebViewActivity
import com.google.gson.Gson

class AlraLinWebViewActivity: BaseWebViewActivity() {
    private val chargeUrl: String by lazy { intent.extras?.getString(ChargeUrlKey) ?: "" }

    inner class ChromeClient : WebChromeClient() {

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // Only a value of exactly 100 hides the indicator; any other value, such as 40 or 99,
            // calls showProgress again.
            if (newProgress == 100) {
                hideProgress()
            } else {
                showProgress()
            }
        }
    }

    inner class WebClient : WebViewClient() {

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            // Cancelling stops the load on any certificate error instead of proceeding with the
            // page.
            handler.cancel()
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (url.startsWith("upi://pay?")) {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(url)
                }
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // No installed app handles this payment link; stay on the charge page.
                }
                // Returning true keeps the WebView from loading the upi scheme itself, whether or
                // not an app was found; false lets it load the URL normally.
                return true
            }
            return false
        }
    }

    private inner class JsBridge {

        @JavascriptInterface
        fun onPaymentComplete(data: String?) {
            // Null data, JSON that Gson cannot map to PaymentResult, and an exception thrown while
            // finishing all end in ErrorResult.unknown().
            try {
                if (data != null) {
                    finishWithCompleteResult(Gson().fromJson(data, PaymentResult::class.java))
                } else {
                    finishWithErrorResult(ErrorResult.unknown())
                }
            } catch (e: Exception) {
                finishWithErrorResult(ErrorResult.unknown())
            }
        }
    }

    override fun createWebViewClient(): WebViewClient = WebClient()

    override fun createWebChromeClient(): WebChromeClient = ChromeClient()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mWebView.apply {
            // The bridge is added before loadUrl because an injected object only appears to pages
            // loaded after it is added.
            addJavascriptInterface(JsBridge(), "JSInterface")
            loadUrl(chargeUrl)
        }
    }

    override fun onBackPressed() {
        // super is not called, so back presses show the exit dialog built by the base class.
        buildExitDialog().show()
    }

    override fun allowsWebBack(): Boolean = false

    override fun loadTitle(): String = getString(R.string.dpay_payment)

    companion object {
        // createIntent writes this key and chargeUrl reads it.
        private const val ChargeUrlKey = "url"

        fun createIntent(context: Context, chargeUrl: String): Intent {
            return Intent(context, AlraLinWebViewActivity::class.java)
                .putExtra(ChargeUrlKey, chargeUrl)
        }
    }
}
