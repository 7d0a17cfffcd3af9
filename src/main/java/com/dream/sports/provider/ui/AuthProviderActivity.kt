/*
 * Runs an in-app sign-in flow. On creation it checks the current process name against a whitelist
 * and checks that the "redirect_uri" extra points at the fixed auth host. It then sets up a plugin
 * client through Plugger, gets an AuthProviderViewModel and asks it to validate the pre-auth
 * session id taken from that URI. Each login state the view model emits either ends the activity
 * or, when consent is required, loads a consent page in a WebView. That page reports back through
 * a JavaScript bridge, while WebView callbacks and consentPending decide which of the loader, page
 * or error group is visible.
 */
package com.dream.sports.provider.ui

import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.dream.sports.pluggermodule.config.RetryPolicy
import com.dream.sports.pluggermodule.playground.Plugins
import com.dream.sports.provider.AuthActivityResult
import com.dream.sports.provider.viewmodels.LoginResult
import com.google.android.material.appbar.AppBarLayout
import shared.AuthProviderViewModel
import shared.CipherState
import o.ClientConfig
import shared.GlobalConfiguration
import shared.LoginState
import shared.NexPlugin
import shared.PluginConfig
import shared.PluginConfigBackpack
import shared.Plugger
import shared.PostBackConfig
import shared.Prefs
import shared.ProcessWhitelist
import shared.R
import shared.ServerAPIError
import shared.TimeoutConfig
import shared.ValueRetryPolicy

/**
 * The Group fields are toggled as a set: at any step one of webViewGroup, loaderGroup or
 * genericErrorGroup is meant to be visible, and the toolbar stays visible throughout.
 */
class AuthProviderActivity : AppCompatActivity() {
    lateinit var webView: WebView
    lateinit var webViewGroup: Group
    lateinit var loaderGroup: Group
    lateinit var genericErrorGroup: Group
    lateinit var toolbarLayout: AppBarLayout
    lateinit var viewModel: AuthProviderViewModel
    /**
     * Set to true when the consent page itself fails to load. onPageFinished reads it to show the
     * error group instead of the page, and a retry resets it.
     */
    var consentPending = false
    /**
     * Holds the data from the last error status posted by the page. It is returned on back, on the
     * toolbar back icon and on the non-retry button.
     */
    private var pendingData = ""
    private var redirectUri = ""
    private var preAuthSessionId = ""
    private lateinit var retryButton: AppCompatButton
    override fun onCreate(savedInstanceState: Bundle?) {
        // Zero animations here and in finishWithResult make the activity appear and vanish without
        // a transition.
        overridePendingTransition(0, 0)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.auth_layout)

        // This check runs before any view is bound, so a rejected process exits without touching
        // layout fields. processName yields an empty string when the lookup fails, and that string
        // is compared like any other name.
        if (!ProcessWhitelist.processNames().contains(processName())) {
            "processName() ${processName()}"
            finishWithResult("SOMETHING_WENT_WRONG", errCause = "NON_WHITELISTED_HOST")
            return
        }

        // A missing extra becomes an empty string, which the check below turns into
        // REDIRECT_URI_EMPTY.
        redirectUri = intent.extras?.getString("redirect_uri") ?: ""
        "Redirect URI $redirectUri"

        // Get preAuthSessionId from the redirect URI
        val uri = Uri.parse(redirectUri)
        preAuthSessionId = uri.getQueryParameter("preAuthSessionId").orEmpty()

        if (redirectUri.isEmpty()) {
            finishWithResult("SOMETHING_WENT_WRONG", errCause = "REDIRECT_URI_EMPTY")
            return
        }
        // The host comparison ignores case, so "AUTH.LOGIN.EXAMPLE" passes. A redirect without a
        // host gives a null host, which is never equal to the non-null expected host.
        if (!uri.host.equals(Uri.parse("https://auth.login.example/").host, ignoreCase = true)) {
            finishWithResult("SOMETHING_WENT_WRONG", errCause = "REDIRECT_URI_INVALID")
            return
        }
        // The lateinit views must be bound before observeAuth, because a CONSENT_REQUIRED state
        // leads to showConsent, which reads webView, retryButton and the groups.
        bindViews()
        parseRedirect()
        observeAuth()
    }

    /**
     * Back does not call super. Closing goes through finishWithResult, so the caller still
     * receives LOGIN_DISMISSED with any pending page data.
     */
    override fun onBackPressed() {
        finishWithResult("LOGIN_DISMISSED", data = pendingData)
    }
    /**
     * Leaves the screen in its loading state (toolbar and loader shown, page and error hidden)
     * until a login state or page event changes it.
     */
    private fun bindViews() {
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finishWithResult("LOGIN_DISMISSED", data = pendingData)
        }
        retryButton = findViewById(R.id.retryGeneric)
        webView = findViewById(R.id.webView)
        webViewGroup = findViewById(R.id.webViewGroup)
        loaderGroup = findViewById(R.id.loaderGroup)
        genericErrorGroup = findViewById(R.id.genericErrorGroup)
        toolbarLayout = findViewById(R.id.toolbar_layout)

        retryButton.setOnClickListener {
            handleRetryLogic()
        }
        toolbarLayout.visibility = View.VISIBLE
        webViewGroup.visibility = View.GONE
        loaderGroup.visibility = View.VISIBLE
        genericErrorGroup.visibility = View.GONE

    }

    /**
     * The button label picks the action. showConsent sets it to the retry string only on its
     * offline branch, so a tap after a network failure reopens consent. Any other label closes
     * with SOMETHING_WENT_WRONG.
     */
    private fun handleRetryLogic() {
        if (retryButton.text.toString() == getString(R.string.retry)) {
            // Cleared so a successful reload is shown, not hidden again by a stale failure flag.
            consentPending = false
            loaderGroup.visibility = View.VISIBLE
            genericErrorGroup.visibility = View.GONE
            webViewGroup.visibility = View.GONE
            showConsent()
        } else {
            finishWithResult("SOMETHING_WENT_WRONG", data = pendingData)
        }
    }

    /**
     * A missing preAuthSessionId parameter yields an empty string, which is what validateUser then
     * receives.
     */
    private fun parseRedirect() {
        val uri = Uri.parse(redirectUri)
        preAuthSessionId = uri.getQueryParameter("preAuthSessionId").orEmpty()
    }

    /**
     * Builds a client config for the auth host and wraps it into a plugin config whose factory is
     * the NexPlugin constructor. That plugin then supplies the factory for the view model.
     */
    private fun observeAuth() {
        val retryPolicy: RetryPolicy = RetryPolicy.LINEAR
        val defaultPostBackRetryPolicy = ValueRetryPolicy(5000L, retryPolicy)
        val postBackConfig = PostBackConfig(3, defaultPostBackRetryPolicy)
        val timeoutConfig = TimeoutConfig(20000L, true)
        val clientConfig = ClientConfig(
            baseUrl = "https://auth.login.example/",
            isLoggingEnabled = false,
            flushIntervalMs = 1000L,
            timeoutConfig = timeoutConfig,
            postBackConfig = postBackConfig
        )
        val fireAndForgetBackpack = PluginConfigBackpack
            .Builder(true)
            .withClientConfig(clientConfig)
            .build()
        val pluginConfig = ::NexPlugin
        val nexPlugin = PluginConfig(pluginConfig, Plugins.AUTH_PROVIDER.pluginName, fireAndForgetBackpack)
        // Both branches register the plugin, so the getPlugin call below finds it. Only the first
        // caller in the process initializes Plugger, and it seeds the global config with this same
        // plugin.
        if (Plugger.isInitialized()) {
            Plugger.registerPlugin(nexPlugin)
        } else {
            val configurationList = arrayListOf(nexPlugin)
            val globalConfiguration = GlobalConfiguration(clientConfig, configurationList)
            Plugger.initialize(globalConfiguration, this)
            Plugger.registerPlugin(nexPlugin)
        }
        // The view model is scoped to this activity. The cast throws ClassCastException if the
        // registered AUTH_PROVIDER plugin is not a NexPlugin.
        viewModel = ViewModelProvider(
            this,
            (Plugger.getPlugin(Plugins.AUTH_PROVIDER) as NexPlugin).getViewModelFactory() as ViewModelProvider.Factory
        )[AuthProviderViewModel::class.java]
        // The observer is bound to this activity's lifecycle, and each emitted state is routed to
        // handleLoginResult.
        viewModel.loginState.observe(this) { status ->
            handleLoginResult(status)
        }
        // Validate the pre-auth session taken from the redirect URI
        viewModel.validateUser(preAuthSessionId)

    }

    /**
     * Each branch casts status.data to the type its result carries. A null status, a wrong type or
     * a missing field throws, and the catch below turns that into SOMETHING_WENT_WRONG with data
     * OPEN_LOGIN_FLOW. A null status gives a null result and falls to else.
     */
    private fun handleLoginResult(status: LoginState?) {
        val result = status?.result
        "LoginResult: ${result?.name}"
        try {
            when (result) {
                // This is the only branch that keeps the activity open. It hands over to the
                // WebView consent page.
                LoginResult.ERROR_CONSENT_REQUIRED -> showConsent()
                LoginResult.ERROR_USER_LOGGED_OUT ->
                    (status!!.data as ServerAPIError).let { error ->
                        finishWithResult("LOGGED_OUT", error.body.code, error.body.description)
                    }

                // For example, a url ending in "?code=abc" returns LOGIN_SUCCESS with data "abc".
                // A url without code makes the !! throw, which is caught below.
                LoginResult.MARK_CONSENT_SUCCESS ->
                    (status!!.data as String)
                        .let { url ->
                            finishWithResult(
                                code = "LOGIN_SUCCESS",
                                data = Uri.parse(url).getQueryParameter("code")!!
                            )
                        }

                LoginResult.CHECK_SESSION_INVALID_SUCCESS_CODE ->
                    finishWithResult(
                        "SOMETHING_WENT_WRONG",
                        errCause = LoginResult.CHECK_SESSION_INVALID_SUCCESS_CODE.getString()
                    )

                LoginResult.MARK_CONSENT_INVALID_SUCCESS_CODE ->
                    finishWithResult(
                        "SOMETHING_WENT_WRONG",
                        errCause = LoginResult.MARK_CONSENT_INVALID_SUCCESS_CODE.getString()
                    )

                // These three server-side failures pass the server's error code and description
                // through unchanged.
                LoginResult.ERROR_INVALID_INPUT,
                LoginResult.MARK_CONSENT_ERROR,
                LoginResult.CHECK_SESSION_ERROR ->
                    (status!!.data as ServerAPIError).let { error ->
                        finishWithResult("SOMETHING_WENT_WRONG", error.body.code, error.body.description)
                    }

                // The cause falls back to "BUNDLE_RESULT_GENERIC_FAIL" when the throwable has no
                // message.
                LoginResult.MARK_CONSENT_EXCEPTION,
                LoginResult.EXCEPTION_COROUTINE,
                LoginResult.CHECK_SESSION_EXCEPTION ->
                    finishWithResult(
                        "SOMETHING_WENT_WRONG",
                        errCause = (status!!.data as Throwable).localizedMessage ?: "BUNDLE_RESULT_GENERIC_FAIL",
                        data = "OPEN_LOGIN_FLOW"
                    )

                else -> finishWithResult(
                    code = "SOMETHING_WENT_WRONG",
                    data = "OPEN_LOGIN_FLOW"
                )
            }
        } catch (excep: Exception) {
            // Uses the exception message as the cause when present, otherwise keeps the default
            // empty cause.
            excep.localizedMessage?.let {
                finishWithResult("SOMETHING_WENT_WRONG", errCause = it, data = "OPEN_LOGIN_FLOW")
            } ?: finishWithResult("SOMETHING_WENT_WRONG", data = "OPEN_LOGIN_FLOW")
        }
    }

    /**
     * When online, it configures the WebView and loads the consent URL. When offline, it shows the
     * error group with the retry label that handleRetryLogic checks for.
     */
    private fun showConsent() {
        if (viewModel.isNetworkConnected()) {
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
            // Skipping the cache makes each consent load, including retries, go to the network.
            webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            webView.webViewClient = AuthWebViewClient()
            webView.webChromeClient = AuthWebChromeClient()
            // Exposes JsBridge.postMessage to page scripts under this name. Each retry calls this
            // again with the same name.
            webView.addJavascriptInterface(JsBridge(), "DreamAuthJSBridge")

            val uri = Uri.parse(redirectUri)
            // The consent URL keeps the redirect's host and copies preAuthSessionId, client_id and
            // client_name from it under the consent-dream-auth path. The scheme is computed by
            // decode at runtime from values taken from the package name.
            val build: Uri = Uri.Builder()
                .scheme(decode((packageName.codePointAt(16) - 9).toByte(), charArrayOf(), packageName.length - 13).intern())
                .authority(uri.host)
                .appendPath("consent-dream-auth")
                .appendQueryParameter("preAuthSessionId", uri.getQueryParameter("preAuthSessionId"))
                .appendQueryParameter("client_id", uri.getQueryParameter("client_id"))
                .appendQueryParameter("client_name", uri.getQueryParameter("client_name"))
                .build()

            // Setting the refresh token cookie
            val cookieManager = CookieManager.getInstance()
            Plugger.preferences()
            // Set before loadUrl so the request to the auth host carries the stored refresh token
            // as a cookie.
            cookieManager.setCookie("https://auth.login.example/", "refreshToken=${Prefs.getRefreshToken()}")
            toolbarLayout.visibility = View.VISIBLE
            loaderGroup.visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.detail_container).setBackgroundColor(ContextCompat.getColor(this, R.color.white))
            // The loader stays visible until onPageFinished swaps it for the page or the error
            // group.
            webView.loadUrl(build.toString())
        } else {
            "viewModel.isNetworkConnected()${viewModel.isNetworkConnected()}"
            toolbarLayout.visibility = View.VISIBLE
            genericErrorGroup.visibility = View.VISIBLE
            webViewGroup.visibility = View.GONE
            loaderGroup.visibility = View.GONE
            // This label is what makes the next button tap retry instead of closing.
            retryButton.setText(R.string.retry)
            findViewById<AppCompatTextView>(R.id.tryAgainText).setText(R.string.internet_fail)
            findViewById<AppCompatTextView>(R.id.dreamErrorText).setText(R.string.snap)
        }
    }

    /**
     * Page scripts call postMessage off the UI thread, so view changes are posted with
     * runOnUiThread. The terminal statuses finish directly with the page's data.
     */
    inner class JsBridge {
        @JavascriptInterface
        fun postMessage(status: String, data: String) {

            when (status) {
                AuthActivityResult.LOGIN_SUCCESS.status -> finishWithResult("LOGIN_SUCCESS", data = data)
                AuthActivityResult.CONSENT_NOT_PROVIDED.status -> finishWithResult("CONSENT_NOT_PROVIDED", data = data)
                AuthActivityResult.LOGIN_DISMISSED.status -> finishWithResult("LOGIN_DISMISSED", data = data)
                AuthActivityResult.LOGIN_DISMISSED.status -> finishWithResult("LOGIN_DISMISSED", data = data)
                AuthActivityResult.SWITCH_ACCOUNT.status -> finishWithResult("SWITCH_ACCOUNT", data = data)
                // Keeps the activity open on its error screen. The data is saved so back, dismiss
                // or the button later return it.
                AuthActivityResult.SOMETHING_WENT_WRONG.status -> {
                    pendingData = data
                    runOnUiThread {
                        genericErrorGroup.visibility = View.VISIBLE
                        webViewGroup.visibility = View.GONE
                        loaderGroup.visibility = View.GONE
                    }
                }
                else -> {
                    pendingData = data
                    runOnUiThread {
                        genericErrorGroup.visibility = View.VISIBLE
                        webViewGroup.visibility = View.GONE
                        loaderGroup.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * The defaults are: errorCode -1, errorCause "" and data "". The result is RESULT_OK even for
     * failures, so the caller must read the "code" extra to tell outcomes apart.
     */
    private fun finishWithResult(code: String = "", errCode: Int = -1, errCause: String? = "", data: String? = "") {
        val resultIntent = Intent()
        Bundle().apply {
            putString("code", code)
            putInt("errorCode", errCode)
            putString("errorCause", errCause)
            putString("data", data)
        }.also {
            resultIntent.putExtras(it)
        }

        setResult(RESULT_OK, resultIntent)
        finish()
        // Called after finish so the exit also runs without animation.
        overridePendingTransition(0, 0)
    }

    private companion object {
        private var cipherTable = charArrayOf()
        private var cipherWidth = '\u0002'

        /**
         * On API 28 and above it asks Application directly. Below that it calls ActivityThread's
         * static currentProcessName by reflection with a null receiver. Any exception, or a null
         * result, gives an empty string.
         */
        fun processName(): String {
            try {
                return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                    android.app.Application.getProcessName()
                } else {
                    // Using the same technique as Application.getProcessName() for older devices
                    // Using reflection since ActivityThread is an internal API
                    val activityThread = Class.forName("android.app.ActivityThread")
                    val methodName = "currentProcessName"
                    val getProcessName = activityThread.getDeclaredMethod(methodName)
                    getProcessName.invoke(null)?.toString() ?: ""
                }
            } catch (_: Exception) {
            }
            return ""
        }

        // Decodes a protected string: pairwise table substitution, then an XOR mask on every char
        fun decode(shift: Byte, input: CharArray, length: Int): String {
            // The working values live in the shared CipherState fields rather than in locals, so
            // the lock keeps concurrent calls from overwriting each other's index and pair.
            synchronized(CipherState.lock) {
                val table = cipherTable
                // The table is read at row * width + column, so it needs width * width entries.
                // Each char code splits into row = code / width and column = code % width.
                val width = cipherWidth.code
                val output = CharArray(length)
                val pairedLength: Int
                // With an odd length the last char is left out of the pairing and only has the
                // shift subtracted. For example, length 5 pairs indices 0–3 and shifts index 4.
                if (length % 2 != 0) {
                    pairedLength = length - 1
                    output[pairedLength] = (input[pairedLength].code - shift).toChar()
                } else {
                    pairedLength = length
                }
                if (pairedLength > 1) {
                    CipherState.index = 0
                    while (CipherState.index < pairedLength) {
                        CipherState.first = input[CipherState.index]
                        CipherState.second = input[CipherState.index + 1]
                        // A pair of identical chars is not looked up. Both simply have the shift
                        // subtracted.
                        if (CipherState.first == CipherState.second) {
                            output[CipherState.index] = (CipherState.first.code - shift).toChar()
                            output[CipherState.index + 1] = (CipherState.second.code - shift).toChar()
                        } else {
                            CipherState.firstRow = CipherState.first.code / width
                            CipherState.firstColumn = CipherState.first.code % width
                            CipherState.secondRow = CipherState.second.code / width
                            CipherState.secondColumn = CipherState.second.code % width
                            // For a pair in the same column, both rows move up one with
                            // wraparound. With width 2, codes 1 and 3 have rows 0 and 1 in column
                            // 1, become rows 1 and 0, and read table[3] and table[1].
                            if (CipherState.firstColumn == CipherState.secondColumn) {
                                CipherState.firstRow = (CipherState.firstRow + width - 1) % width
                                CipherState.secondRow = (CipherState.secondRow + width - 1) % width
                                output[CipherState.index] = table[CipherState.firstRow * width + CipherState.firstColumn]
                                output[CipherState.index + 1] = table[CipherState.secondRow * width + CipherState.secondColumn]
                            } else if (CipherState.firstRow == CipherState.secondRow) {
                                CipherState.firstColumn = (CipherState.firstColumn + width - 1) % width
                                CipherState.secondColumn = (CipherState.secondColumn + width - 1) % width
                                output[CipherState.index] = table[CipherState.firstRow * width + CipherState.firstColumn]
                                output[CipherState.index + 1] = table[CipherState.secondRow * width + CipherState.secondColumn]
                            } else {
                                output[CipherState.index] = table[CipherState.firstRow * width + CipherState.secondColumn]
                                output[CipherState.index + 1] = table[CipherState.secondRow * width + CipherState.firstColumn]
                            }
                        }
                        CipherState.index += 2
                    }
                }
                // The XOR runs after the substitution over all length chars, including the
                // unpaired last one.
                for (i in 0 until length) {
                    output[i] = (output[i].code xor 0x359a).toChar()
                }
                return String(output)
            }
        }
    }

    inner class AuthWebViewClient : WebViewClient() {
        override fun onPageCommitVisible(view: WebView?, url: String?) {
            super.onPageCommitVisible(view, url)
        }

        /**
         * Error callbacks that ran for the consent URL have already set consentPending, so the
         * page finishing does not replace their error screen.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            if (!consentPending) {

                webViewGroup.visibility = View.VISIBLE
                loaderGroup.visibility = View.GONE
                toolbarLayout.visibility = View.VISIBLE
                genericErrorGroup.visibility = View.GONE
            } else {
                webViewGroup.visibility = View.GONE
                loaderGroup.visibility = View.GONE
                genericErrorGroup.visibility = View.VISIBLE
                toolbarLayout.visibility = View.VISIBLE
            }
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            // The load is aborted on any certificate error, and proceed is never called.
            handler.cancel() // Disallow the invalid certificate
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            val errorUri = request?.url?.path
            // Only a failure of the consent page itself matches. The built URL's path is exactly
            // "/consent-dream-auth", so failing subresources with other paths leave the UI alone.
            if (errorUri == "/consent-dream-auth") {
                consentPending = true
                toolbarLayout.visibility = View.VISIBLE
                genericErrorGroup.visibility = View.VISIBLE
                webViewGroup.visibility = View.GONE
                loaderGroup.visibility = View.GONE

            }

            super.onReceivedError(view, request, error)

        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?,
        ) {
            val errorUri = request?.url?.path
            // HTTP error statuses on the consent page get the same treatment as network errors
            // above.
            if (errorUri == "/consent-dream-auth") {
                consentPending = true
                toolbarLayout.visibility = View.VISIBLE
                genericErrorGroup.visibility = View.VISIBLE
                webViewGroup.visibility = View.GONE
                loaderGroup.visibility = View.GONE

            }

            super.onReceivedHttpError(view, request, errorResponse)
        }
    }

    /**
     * Returning true reports each console message as handled by the client, and nothing is done
     * with it.
     */
    class AuthWebChromeClient internal constructor() : WebChromeClient() {
        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {

            return true
        }
    }
}
