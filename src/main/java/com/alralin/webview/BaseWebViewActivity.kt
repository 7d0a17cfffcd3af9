/*
 * Hosts one web page in an AlraLinWebView with a progress bar and ends with a payment result or an
 * error. onCreate inflates the shared layout, looks up the views and installs the clients that
 * subclasses build. executeScript, the assist panels and back handling all use the web view set
 * there, so they must run after onCreate. Back steps through the page history only when the
 * subclass allows it. The exit dialog turns leaving into a user-cancelled error result.
 */
package com.alralin.webview

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentResult
import com.alralin.commons.R
import shared.ScriptExecutor

/**
 * A screen that shows one payment page in a web view. Subclasses give the title, the clients and
 * whether back steps through the page history; the page hands the result back through them.
 */
abstract class BaseWebViewActivity : AppCompatActivity(), ScriptExecutor {

    /**
     * Set once in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var mWebView: AlraLinWebView
        private set

    /**
     * Gives subclasses read access to the same instance.
     */
    protected val webView: AlraLinWebView get() = mWebView

    private lateinit var progressBar: ProgressBar

    /**
     * Empty unless a subclass overrides it; loadTitle returns it by default.
     */
    open val paymentTitle: String get() = ""

    open fun loadTitle(): String = paymentTitle

    abstract fun createWebViewClient(): WebViewClient

    abstract fun createWebChromeClient(): WebChromeClient?

    open fun allowsWebBack(): Boolean = false

    /**
     * Built on first access and reused after that, so every caller shows the same dialog instance.
     */
    val backDialog: Dialog by lazy { buildExitDialog() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base_web_view)
        // The layout must contain both ids; if either view is missing, the !! throws and onCreate
        // fails.
        mWebView = findViewById<AlraLinWebView>(R.id.webView)!!
        progressBar = findViewById<ProgressBar>(R.id.progressBar)!!
        title = loadTitle()
        // Both clients are installed before any page loads. When the subclass returns null, the
        // chrome client stays the WebView's default.
        mWebView.webViewClient = createWebViewClient()
        createWebChromeClient()?.let { mWebView.webChromeClient = it }
    }

    protected open fun showProgress() {
        progressBar.visibility = View.VISIBLE
    }

    protected open fun hideProgress() {
        progressBar.visibility = View.GONE
    }

    /** Runs a script on the payment page, from any thread. */
    override fun executeScript(script: String) {
        // A WebView must be used on the UI thread, so calls from other threads are posted there.
        // The script's result is discarded.
        runOnUiThread { mWebView.evaluateJavascript(script, null) }
    }

    fun fillOtpFields(script: String) = executeScript(script)

    fun evaluateScript(script: String) = executeScript(script)

    /**
     * Looked up lazily, so the first use must come after setContentView; each panel is wrapped
     * only once.
     */
    private val customerIdAssist by lazy { CustomerIdAssistBinding(findViewById(R.id.customerIdAssist)) }
    private val passwordAssist by lazy { PasswordAssistBinding(findViewById(R.id.passwordAssist)) }

    /** The panel under the page that helps fill the bank's customer ID field. */
    fun customerIdAssistBinding() = customerIdAssist

    /** The panel under the page that helps fill the bank's password field. */
    fun passwordAssistBinding() = passwordAssist

    fun showCustomerIdAssist(show: Boolean) {
        customerIdAssist.root.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showPasswordAssist(show: Boolean) {
        passwordAssist.root.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** Asks before leaving: leaving cancels the payment. */
    fun buildExitDialog(): Dialog = AlertDialog.Builder(this)
        .setTitle(R.string.dpay_exit_payment_title)
        .setMessage(R.string.dpay_exit_payment_message)
        .setPositiveButton(R.string.dpay_exit_payment_yes) { _, _ -> finishWithErrorResult(ErrorResult.userCancelled()) }
        .setNegativeButton(R.string.dpay_exit_payment_no) { dialog, _ -> dialog.dismiss() }
        .create()

    fun finishWithCompleteResult(result: PaymentResult) {
        com.alralin.commons.finishWithCompleteResult(this, result)
    }

    fun finishWithErrorResult(throwable: Throwable) {
        com.alralin.commons.finishWithErrorResult(this, throwable)
    }

    override fun onBackPressed() {
        // With web back allowed, back first goes to the previous page. It falls through to the
        // default back handling only when there is no earlier page.
        if (allowsWebBack() && mWebView.canGoBack()) {
            mWebView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // The guard covers an onCreate that failed before the web view was assigned. destroy
        // releases the page's resources before the activity itself is torn down.
        if (::mWebView.isInitialized) mWebView.destroy()
        super.onDestroy()
    }
}
