/*
 * Shows a charge page in the WebView and exposes JsBridge as "JSInterface" so the page can report
 * its result. The activity then ends with a parsed PaymentResult or an unknown error. The class
 * overrides showProgress and hideProgress to add and dismiss a PaymentProcessingDialogFragment,
 * which both methods find by the tag "PPDF". ChromeClient calls showProgress for every progress
 * value below 100 and hideProgress at 100, so the show path must tolerate repeated calls.
 * WebClient cancels loads that hit certificate errors and lets the WebView load every URL itself.
 */
package com.alralin.wallets.mobikwik

import android.content.Context
import android.content.Intent
import android.net.http.SslError
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentProcessingDialogFragment
import com.alralin.commons.PaymentResult
import com.alralin.commons.R
import com.alralin.commons.finishWithCompleteResult
import com.alralin.commons.finishWithErrorResult
import com.alralin.webview.BaseWebViewActivity
import com.google.gson.Gson

class MobikwikWebViewActivity : BaseWebViewActivity() {

    private val chargeUrl: String by lazy { intent.extras?.getString(ChargeUrlKey) ?: "" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mWebView.apply {
            addJavascriptInterface(JsBridge(), "JSInterface")
            loadUrl(chargeUrl)
        }
    }

    override fun loadTitle(): String  = getString(R.string.dpay_payment)

    override fun createWebViewClient(): WebViewClient = WebClient()

    override fun createWebChromeClient(): WebChromeClient = ChromeClient()

    public override fun showProgress() {
        try {
        // Checks for an existing fragment by tag so repeated progress callbacks add at most one
        // dialog; commitNowAllowingStateLoss adds it at once so the next lookup finds it, and
        // lets this run after state is saved instead of throwing.
        if (progressFragment() == null && !isFinishing && !isDestroyed) {
            supportFragmentManager.beginTransaction()
                .add(PaymentProcessingDialogFragment(), ProgressDialogFragmentTag)
                .commitNowAllowingStateLoss()
        }} catch (e: Exception) {
            // Fragment transaction failures are ignored
        }
    }

    public override fun hideProgress() {
        try {
            // A destroyed fragment manager rejects transactions, so the method returns early once
            // it or the activity is going away.
            if (supportFragmentManager.isDestroyed || isFinishing || isDestroyed) return

            // Queued transactions run first so the tag lookup below sees their result.
            supportFragmentManager.executePendingTransactions()
            val progressFragment = progressFragment()
            // dismissAllowingStateLoss avoids an exception if state was already saved, and the
            // cast relies on this tag being used only for this dialog type.
            progressFragment?.let { (it as PaymentProcessingDialogFragment).dismissAllowingStateLoss() }
        } catch (e: Exception) {
            // Fragment transaction failures are ignored
        }
    }

    /**
     * The tag lookup is the only state shared by showProgress and hideProgress, so both must keep
     * using the same tag.
     */
    private fun progressFragment() =
        supportFragmentManager.findFragmentByTag(ProgressDialogFragmentTag)

    override fun onBackPressed() {
        buildExitDialog().show()
    }

    override fun allowsWebBack(): Boolean = false

    inner class ChromeClient : WebChromeClient() {

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // For example, progress values of 10, 50 and 80 each call showProgress, but the tag
            // check adds only one dialog; 100 then dismisses it.
            if (newProgress == 100) {
                hideProgress()
            } else {
                showProgress()
            }
        }
    }

    inner class WebClient : WebViewClient() {

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            handler.cancel()
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Every URL, whatever its scheme, is left for the WebView to load, and nothing is
            // handed to other apps.
            return false
        }
    }

    private inner class JsBridge {

        @JavascriptInterface
        fun onPaymentComplete(data: String?) {
            // Null data, or any exception from parsing or finishing, leads to
            // ErrorResult.unknown().
            try {
                if (data != null) {
                    finishWithCompleteResult(Gson().fromJson(data, PaymentResult::class.java))
                } else {
                    finishWithErrorResult(ErrorResult.unknown())
                }
            } catch (t: Exception) {
                finishWithErrorResult(ErrorResult.unknown())
            }
        }
    }

    companion object {
        private const val ChargeUrlKey = "url"
        /**
         * Tag for adding and finding the single progress dialog.
         */
        private const val ProgressDialogFragmentTag = "PPDF"

        fun createIntent(context: Context, chargeUrl: String): Intent {
            return Intent(context, MobikwikWebViewActivity::class.java)
                .putExtra(ChargeUrlKey, chargeUrl)
        }
    }
}
