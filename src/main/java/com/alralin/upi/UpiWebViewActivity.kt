/*
 * Hosts a UPI collect payment in a web view. On creation it registers a JavaScript bridge, then
 * starts a collect call with the request, checksum and VPA from the launch intent, or finishes at
 * once when the VPA is empty. The collect listener shows progress while loading, loads the
 * returned URL on completion and finishes with an error on failure. The loaded page reports the
 * outcome through the bridge's onPaymentComplete, which sends analytics and finishes with the
 * parsed result.
 */
package com.alralin.upi

import android.content.Context
import android.content.Intent
import android.net.http.SslError
import android.os.Bundle
import android.text.TextUtils
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentResult
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.finishWithCompleteResult
import com.alralin.commons.finishWithErrorResult
import com.alralin.webview.BaseWebViewActivity
import com.google.gson.Gson
import core.UpiAnalytics
import core.UpiCollectOperations

internal class UpiWebViewActivity : BaseWebViewActivity() {
    /**
     * Each extra falls back to an empty string when absent, so these fields are never null; an
     * empty vpa makes startOrFinish close the screen without collecting.
     */
    private val base64Request by lazy { intent.extras?.getString("base64_request") ?: "" }
    private val checksum by lazy { intent.extras?.getString("checksum") ?: "" }
    private val vpa by lazy { intent.extras?.getString("vpa") ?: "" }
    /**
     * Lazy, so it is built on first use; if the VPA is empty, the first use is the release call in
     * onDestroy.
     */
    private val upiCollectOperations by lazy { UpiCollectOperations(UpiCollectListener()) }

    companion object {
        /**
         * The extra keys written here must match the keys read by the lazy fields above.
         */
        fun newIntent(
            context: Context,
            base64Request: String,
            checksum: String,
            vpa: String
        ): Intent {
            val intent = Intent(context, UpiWebViewActivity::class.java)
            intent.putExtra("base64_request", base64Request)
            intent.putExtra("checksum", checksum)
            intent.putExtra("vpa", vpa)
            return intent
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Added before startOrFinish so the bridge named JSInterface already exists when the
        // collect response URL is loaded into this web view.
        webView.addJavascriptInterface(JsInterface(), "JSInterface")
        startOrFinish()
    }

    private fun startOrFinish() {
        if (!TextUtils.isEmpty(vpa)) {
            startCollect()
        } else {
            finish()
        }
    }

    private fun handlePaymentResult(result: PaymentResult) {
        // Only a status of exactly 1 counts as success; for example, a status of 0 or null sends
        // "failed" with "false".
        val isSuccess = result.status != null && result.status == 1
        UpiAnalytics.sendUpiFetchBlacklistAppsInitStatus(
            base64Request,
            "UPI_COLLECT",
            if (isSuccess) "success" else "failed",
            isSuccess.toString()
        )
    }

    override fun loadTitle(): String {
        return "UPI"
    }

    override fun createWebViewClient(): WebViewClient {
        return UpiWebViewClient()
    }

    override fun createWebChromeClient(): WebChromeClient? {
        return null
    }

    override fun allowsWebBack(): Boolean {
        return true
    }

    private fun startCollect() {
        upiCollectOperations.collect(base64Request, checksum, vpa)
    }

    fun finishWithError(throwable: Throwable) {
        finishWithErrorResult(this, throwable)
    }

    /**
     * Back press does not leave directly; it shows the dialog from buildExitDialog.
     */
    override fun onBackPressed() {
        buildExitDialog().show()
    }

    override fun onDestroy() {
        upiCollectOperations.release()
        super.onDestroy()
    }

    inner class UpiCollectListener : ResponseListener<String?> {

        /**
         * Loading shows progress, and both other outcomes hide it first; a null or empty URL on
         * completion leaves the page unchanged.
         */
        override fun onEvent(response: Response<String?>) {
            when(response) {
                is Response.Complete -> {
                    hideProgress()
                    val url = response.data as String?
                    if (!TextUtils.isEmpty(url)) {
                        webView.loadUrl(url.toString())
                    }
                }
                is Response.Error -> {
                    hideProgress()
                    finishWithError(response.throwable)
                }
                is Response.Loading -> showProgress()
            }
        }
    }

    @Suppress("UNUSED")
    inner class JsInterface {
        /**
         * The page calls this with a JSON payload. A null payload or one Gson cannot parse
         * finishes with an unknown error; a parsed result goes to analytics before the activity
         * finishes with it.
         */
        @JavascriptInterface
        fun onPaymentComplete(s: String?) {
            "PaymentResult is $s"
            try {
                if (s != null) {
                    val result = Gson().fromJson(s, PaymentResult::class.java)
                    handlePaymentResult(result)
                    finishWithCompleteResult(this@UpiWebViewActivity, result)
                } else {
                    finishWithErrorResult(this@UpiWebViewActivity, ErrorResult.unknown())
                }
            } catch (e: Exception) {
                finishWithErrorResult(this@UpiWebViewActivity, ErrorResult.unknown())
            }
        }
    }

    internal class UpiWebViewClient : WebViewClient() {
        override fun onReceivedSslError(
            view: WebView,
            handler: SslErrorHandler,
            error: SslError
        ) {
            // Any SSL error cancels the load instead of proceeding.
            handler.cancel()
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Returning false keeps every navigation inside this web view.
            return false
        }
    }
}
