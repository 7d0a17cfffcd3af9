/*
 * Runs a net-banking payment inside a WebView. It starts the payment to get the bank URL to load,
 * and in parallel fetches a per-bank page config that drives login assist and OTP reading on each
 * finished page. A config page is first matched by URL. An injected script then checks that its
 * elements exist and reports back through the JsBridge object registered as "JSInterface", and
 * only then is the page promoted from its pending field to loginPageData or otpPageData.
 * JavaScript interface calls arrive off the main thread, so shared fields are volatile and UI work
 * is posted with runOnUiThread.
 */
package com.alralin.netbanking

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.http.SslError
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alralin.cards.otp.AutoOtpReadBottomSheet
import com.alralin.commons.AuthModel
import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentResult
import com.alralin.commons.R
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.finishWithCompleteResult
import com.alralin.commons.finishWithErrorResult
import com.alralin.commons.showKeyboard
import com.alralin.commons.storage.SharedPreferencesStorage
import com.alralin.graphql.api.GetNetBankingConfigQuery
import com.alralin.sms.SmsRetrieverBroadcastReceiver
import com.alralin.webview.BaseWebViewActivity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.gson.Gson
import java.security.MessageDigest
import java.util.regex.Pattern
import o.NetBankingClickListener
import core.WorkerSchedulers as BackgroundSchedulers
import io.reactivex.disposables.SerialDisposable as DisposableDelegate
import shared.LoginAssistAnalytics
import shared.LoginAssistScripts
import core.UiSchedulers as MainSchedulers
import shared.NetBankingConfigRepository
import shared.NetBankingPageHelper
import shared.NetBankingPaymentApi
import shared.OtpAnalytics
import shared.OtpConfigProvider
import shared.OtpPageConfig
import shared.PaymentScreen
import shared.PermissionHelper
import shared.toOtpPageConfig

class NetBankingWebViewActivity : BaseWebViewActivity(),
    PermissionHelper.Listener,
    SmsRetrieverBroadcastReceiver.Listener,
    OtpConfigProvider,
    PaymentScreen {

    /**
     * Latest text of the page's customer ID field, written from the bridge thread. It must be
     * non-blank before the page's login button is clicked, and it is what gets saved on login
     * success.
     */
    @Volatile private var customerIdInputFieldValue: String? = null
    @Volatile private var currentUrl: String? = null
    /**
     * Stays null until the config request succeeds. Until then onPageFinished does nothing,
     * because both of its flag checks read through config.
     */
    private var config: GetNetBankingConfigQuery.Data? = null
    private var isPasswordVisible = false
    /**
     * Copied from the config in doOnSuccess and handed to the OTP bottom sheet.
     */
    private var autoSubmitOtp = false
    /**
     * OTP page confirmed by elementsExist. While set, each new URL is tested against its
     * otpUrlRegex before any new page search.
     */
    @Volatile private var otpPageData: GetNetBankingConfigQuery.NetBankingPaymentPage? = null
    /**
     * Login page matched by URL whose elements are still being checked. It becomes loginPageData
     * only when all three elements are reported present.
     */
    @Volatile private var pendingLoginPage: GetNetBankingConfigQuery.NetBankingPaymentPage? = null
    @Volatile private var passwordInputFieldValue: String? = null
    /**
     * URL on which the OTP page was matched, passed to the sheet and to OTP analytics.
     */
    @Volatile private var otpRequestingUrl: String? = null
    @Volatile private var pendingOtpPage: GetNetBankingConfigQuery.NetBankingPaymentPage? = null
    @Volatile private var loginPageData: GetNetBankingConfigQuery.NetBankingPaymentPage? = null
    private var otpReadBottomSheet: AutoOtpReadBottomSheet? = null
    /**
     * Intent extras are read once, on first use, and a missing extra becomes an empty string. An
     * empty bank code makes initConfig finish the activity.
     */
    private val base64Request by lazy { intent.extras?.getString("base64_request").orEmpty() }
    private val checksum by lazy { intent.extras?.getString("checksum").orEmpty() }
    private val bankCode by lazy { intent.extras?.getString("bank_code").orEmpty() }
    @get:JvmName("orderAuthModel") private val authModel by lazy { base64Request.asAuthModel() }
    /**
     * Defaults to true and follows the remember-customer-ID checkbox. onLoginSucceeded reads it to
     * decide whether to store the ID.
     */
    private var saveCustomerId = true
    /**
     * Seconds value handed to the sheet; it stays 5 when the config never arrives.
     */
    private var otpSubmissionTime = 5

    /**
     * Request code for the SMS consent activity, matched in onActivityResult.
     */
    private val smsConsentRequestCode = 1393
    /**
     * Tags passed to the injected watch scripts. They come back in onInputFieldTextChanged and
     * onWebPageButtonClicked to tell which element fired.
     */
    private val customerIdInputFieldId = "CUSTOMER_ID_INPUT"
    private val passwordInputFieldId = "PASSWORD_INPUT"
    private val loginButtonId = "SUBMIT"

    /**
     * Created lazily with this activity as delegate, so consent callbacks such as
     * startActivityForSmsConsent and onRequestSms land here. It is registered only in
     * startSmsUserConsent.
     */
    private val smsRetrieverBroadcastReceiver by lazy {
        SmsRetrieverBroadcastReceiver().apply {
            delegate(this@NetBankingWebViewActivity)
            withSmsRetrieverType(SmsRetrieverBroadcastReceiver.SmsRetrieverType.CONSENT)
        }
    }

    /**
     * Holds the config subscription; it is disposed in onDestroy so a late result is not delivered
     * to a finished activity.
     */
    private val configDisposable = DisposableDelegate()
    /**
     * Permission request code 102, with this activity as listener. Results are forwarded from
     * onRequestPermissionsResult and end in onConsentGranted or onConsentDenied.
     */
    private val permissionHelper = PermissionHelper(this, 102, this)
    /**
     * Activity creation time, passed to the OTP sheet under "time".
     */
    private var startTime = System.currentTimeMillis()
    private val sharedPrefs by lazy { SharedPreferencesStorage(this) }

    override fun loadTitle(): String = paymentMethod

    override fun createWebViewClient(): WebViewClient = PageClient()

    override fun createWebChromeClient(): WebChromeClient = ProgressChromeClient()

    override fun allowsWebBack(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before any page is loaded, because the injected scripts call back through the
        // "JSInterface" name.
        webView.addJavascriptInterface(JsBridge(), "JSInterface")
        initConfig()
    }

    private fun initConfig() {
        // The config fetch and the payment start run side by side. A page that finishes loading
        // before the config arrives gets neither assist.
        if (bankCode.isNotEmpty()) {
            startOtpCapture()
            submitPayment()
        } else {
            finish()
        }
    }

    private fun startOtpCapture() {
        OtpAnalytics.logEvent(authModel, "OtpCaptureStart")
        // set() stores the subscription so onDestroy can dispose it.
        configDisposable.set(
            NetBankingConfigRepository.getInstance()
                .getNetBankingConfig(
                    authModel.merchantKey,
                    authModel.accountKey,
                    checksum,
                    base64Request,
                    authModel.customer.id
                )
                .subscribeOn(BackgroundSchedulers.io())
                .observeOn(MainSchedulers.mainThread())
                .doOnSuccess {
                    // doOnSuccess runs on the main thread before the subscriber stores the data,
                    // so these values are in place once config becomes non-null.
                    this.autoSubmitOtp = it.netBankingConfig.autoSubmitOTP
                    this.otpSubmissionTime = it.netBankingConfig.otpSubmitTimeInSeconds
                }
                .subscribe({ data ->
                    this.config = data
                }, {
                    // A failure is only printed. config stays null, and the payment continues in
                    // the WebView without assist or OTP reading.
                    it.printStackTrace()
                })
        )
    }

    /**
     * Runs only once a login page has been confirmed. find() accepts a match anywhere in the URL,
     * so any page whose URL contains the checkpoint pattern counts as logged in.
     */
    private fun checkLoginCheckpoint(pageUrl: String) {
        loginPageData?.let {
            if (Pattern.compile(it.checkpointPageUrlRegex.orEmpty()).matcher(pageUrl).find()) {
                onLoginSucceeded()
            }
        }
    }

    /**
     * Matching a page only starts the element check. The outcome arrives later on the bridge
     * thread in loginElementsExist.
     */
    fun processPage(pageUrl: String) {
        config?.netBankingConfig?.netBankingPaymentPages?.let { pages ->
            val page = NetBankingPageHelper.findPaymentPage(pages, pageUrl, false)
            if (page != null) {
                pendingLoginPage = page
                currentUrl = pageUrl
                evaluateScript(
                    LoginAssistScripts.checkLoginElements(
                        page.customerIdInputField.orEmpty(),
                        page.passwordInputField.orEmpty(),
                        page.loginButton.orEmpty()
                    )
                )
            } else {
                // On pages with no matching config entry, the native customer ID and password
                // helpers are hidden.
                showCustomerIdAssist(false)
                showPasswordAssist(false)
            }
        }
    }

    /**
     * On the confirmed OTP URL, the input is observed. Otherwise a new OTP page is searched for,
     * unless URL scanning is disabled, in which case the sheet is dismissed. With no confirmed
     * page yet, it always searches.
     */
    fun handleOtpInputPage(pageUrl: String) {
        otpPageData?.let { page ->
            if (Pattern.compile(page.otpUrlRegex.orEmpty()).matcher(pageUrl).find()) {
                page.otpInputField?.let { fillFieldByTagValue(it) }
            } else if (otpPageData?.disableURLScan != true) {
                findOtpPage(pageUrl)
            } else {
                otpReadBottomSheet?.dismissAllowingStateLoss()
            }
        } ?: findOtpPage(pageUrl)
    }

    /**
     * Same lookup as processPage but with the OTP flag set. The requesting URL is recorded before
     * the element check runs.
     */
    private fun findOtpPage(pageUrl: String) {
        config?.netBankingConfig?.netBankingPaymentPages?.let { pages ->
            NetBankingPageHelper.findPaymentPage(pages, pageUrl, true)
                ?.let {
                    this.otpRequestingUrl = pageUrl
                    pendingOtpPage = it
                    evaluateScript(
                        NetBankingPageHelper.checkOtpElements(
                            it.showResendButton,
                            it.otpInputField.orEmpty(),
                            it.otpSubmitButton.orEmpty(),
                            it.otpResendLink
                        )
                    )
                }
        }
    }

    /**
     * Reached from loginFieldsComplete on the main thread. It focuses the customer ID input and
     * installs watchers on the ID, password and login button. With a saved ID, it fills the input
     * and moves focus on to the password field.
     */
    private fun submitLoginFields() {
        loginPageData?.customerIdInputField?.let {
            fillInput(it)
            evaluateScript(LoginAssistScripts.watchInputText(it, customerIdInputFieldId))
            // The saved ID is also copied into customerIdInputFieldValue, so the both-fields check
            // in fillOtpInput can pass without the page reporting that text.
            sharedPrefs.get(customerIdTag)?.let { savedCustomerId ->
                customerIdInputFieldValue = savedCustomerId
                evaluateScript(LoginAssistScripts.setInputValue(it, savedCustomerId))
                loginPageData?.passwordInputField?.let { id -> fillInput(id) }
            }
            showKeyboard()
            showCustomerIdAssist(true)
        }
        loginPageData?.passwordInputField?.let {
            evaluateScript(LoginAssistScripts.watchInputText(it, passwordInputFieldId))
        }
        loginPageData?.loginButton?.let {
            evaluateScript(LoginAssistScripts.watchButtonClick(it, loginButtonId))
        }

        // The native listeners are rebound each time a login page is confirmed, and each setter
        // replaces the previous listener.
        customerIdAssistBinding().nextButton.setOnClickListener(NetBankingClickListener(this))
        customerIdAssistBinding().rememberCustomerId.setOnCheckedChangeListener { _, isChecked ->
            onLoginFieldsReady(isChecked)
        }
        passwordAssistBinding().loginButton.setOnClickListener { submitPaymentRequest() }
        passwordAssistBinding().passwordVisibilityToggle.setOnClickListener { onPasswordFieldAction() }
    }

    /**
     * Next step of the customer ID helper: it focuses the page's password input and logs the step
     * with the current remember choice.
     */
    private fun submitLogin() {
        loginPageData?.passwordInputField?.let {
            fillInput(it)
            LoginAssistAnalytics.logCustomerIdStep(
                authModel,
                bankCode,
                customerIdAssistBinding().rememberCustomerId.isChecked,
                true
            )
        }
    }

    private fun onLoginFieldsReady(checked: Boolean) {
        saveCustomerId = checked
        LoginAssistAnalytics.logCustomerIdStep(authModel, bankCode, saveCustomerId, false)
    }

    /**
     * The native login button clicks the page's login button through fillOtpInput, which clicks
     * only when both values are filled. The analytics event is logged either way.
     */
    private fun submitPaymentRequest() {
        loginPageData?.loginButton?.let { fillOtpInput(it) }
        LoginAssistAnalytics.logPasswordStep(authModel, bankCode, false, true)
    }

    /**
     * Switches the native password field between plain text and masked password input, and changes
     * the icon to match.
     */
    private fun onPasswordFieldAction() {
        isPasswordVisible = !isPasswordVisible
        if (isPasswordVisible) {
            passwordAssistBinding().passwordVisibilityToggle.setImageResource(R.drawable.ic_visibility_off_gray_24)
            passwordAssistBinding().passwordInput.inputType = InputType.TYPE_CLASS_TEXT
        } else {
            passwordAssistBinding().passwordVisibilityToggle.setImageResource(R.drawable.ic_visibility_gray_24)
            passwordAssistBinding().passwordInput.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        LoginAssistAnalytics.logPasswordStep(authModel, bankCode, isPasswordVisible, false)
    }

    // Clicks the page's login button once both customer ID and password are filled in
    private fun fillOtpInput(inputId: String) {
        // Both values come only from the page watchers or the saved ID. If either is null or
        // blank, nothing is clicked.
        if (!customerIdInputFieldValue.isNullOrBlank() && !passwordInputFieldValue.isNullOrBlank()) {
            evaluateScript(LoginAssistScripts.clickButton(inputId))
        }
    }

    /**
     * Called on every finished page that matches the checkpoint, so the ID may be written more
     * than once. Nothing is stored when remember is off or no ID was seen.
     */
    private fun onLoginSucceeded() {
        if (saveCustomerId) {
            customerIdInputFieldValue?.let { sharedPrefs.set(customerIdTag, it) }
        }
        LoginAssistAnalytics.logLoginSuccess(authModel, bankCode, true)
    }

    // MD5 of merchant, account, customer and bank, used as the key of the saved customer ID
    private val customerIdTag: String
        get() {
            // Joins merchant key, account key, customer ID and bank code with underscores, so each
            // combination of the four has its own saved customer ID.
            val keyByteArray = ("${authModel.merchantKey}_${authModel.accountKey}_" +
                "${authModel.customer.id}_$bankCode").toByteArray(Charsets.UTF_8)
            // MD5 gives the same digest for the same input, so the same four values always find
            // the same stored entry.
            return String(MessageDigest.getInstance("MD5").digest(keyByteArray), Charsets.UTF_8)
        }

    private fun fillFieldByTagValue(tagValue: String) {
        evaluateScript(NetBankingPageHelper.observeOtpInput(tagValue))
    }

    private fun fillInput(inputId: String) {
        evaluateScript(LoginAssistScripts.focusInput(inputId))
    }

    private fun clearPasswordInput() {
        passwordAssistBinding().passwordInput.setText("")
    }

    inner class PageClient : WebViewClient() {

        /**
         * Login assist and OTP reading are gated separately by config flags. Login runs first on
         * the same URL.
         */
        override fun onPageFinished(view: WebView, url: String) {
            if (config?.netBankingConfig?.loginAssist == true) {
                processPage(url)
                checkLoginCheckpoint(url)
            }
            if (config?.netBankingConfig?.autoReadOTP == true) {
                handleOtpInputPage(url)
            }
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            // Any certificate error cancels the load, so that page is not shown.
            handler.cancel()
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Returning false lets the WebView load every navigation itself, so each page still
            // reaches onPageFinished.
            return false
        }
    }

    inner class ProgressChromeClient : WebChromeClient() {

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // Progress is hidden only at exactly 100; any lower value shows it again.
            if (newProgress == 100) {
                hideProgress()
            } else {
                showProgress()
            }
        }
    }

    inner class JsBridge {

        @JavascriptInterface
        fun loginElementsExist(
            customerIdInputFieldExist: String,
            passwordInputFieldExist: String,
            submitButtonExist: String
        ) {
            // Only the exact string "true" counts as present. Anything else, such as "false" or
            // "undefined", marks the element missing.
            val isCustomerIdInputFieldNotExists = "true" != customerIdInputFieldExist
            val isPasswordInputFieldNotExists = "true" != passwordInputFieldExist
            val isLoginButtonNotExists = "true" != submitButtonExist
            // name is null only when all three elements are present, and only its nullness is used
            // here. For example, "true","true","true" gives null, so the page is promoted.
            val name = (if (isCustomerIdInputFieldNotExists) {
                "customerIdInputField"
            } else {
                null
            }).let { mutableName ->
                if (isPasswordInputFieldNotExists) {
                    mutableName?.let { "$it,submitButton" } ?: "passwordInputField"
                } else {
                    mutableName
                }
            }.let { mutableName ->
                if (isLoginButtonNotExists) {
                    mutableName?.let { "$it,resendLink" } ?: "submitButton"
                } else {
                    mutableName
                }
            }

            if (name == null) {
                // The page is promoted on the bridge thread before the UI work is posted, so
                // submitLoginFields sees it through loginPageData.
                loginPageData = pendingLoginPage
                runOnUiThread {
                    loginFieldsComplete(
                        isLoginButtonNotExists,
                        isPasswordInputFieldNotExists,
                        isCustomerIdInputFieldNotExists
                    )
                }
            } else {
                runOnUiThread {
                    loginFieldsMissing(
                        isLoginButtonNotExists,
                        isPasswordInputFieldNotExists,
                        isCustomerIdInputFieldNotExists
                    )
                }
            }
        }

        /**
         * Logs a successful element check with the missing flags, then wires up the page and the
         * native helpers.
         */
        private fun loginFieldsComplete(
            isLoginButtonNotExists: Boolean,
            isPasswordInputFieldNotExists: Boolean,
            isCustomerIdInputFieldNotExists: Boolean
        ) {
            LoginAssistAnalytics.logLoginElements(
                authModel,
                true,
                webView.url.orEmpty(),
                bankCode,
                isLoginButtonNotExists,
                isPasswordInputFieldNotExists,
                isCustomerIdInputFieldNotExists
            )
            submitLoginFields()
        }

        /**
         * Hides both native helpers and logs the failed check, leaving loginPageData as it was.
         */
        private fun loginFieldsMissing(
            isLoginButtonNotExists: Boolean,
            isPasswordInputFieldNotExists: Boolean,
            isCustomerIdInputFieldNotExists: Boolean
        ) {
            showCustomerIdAssist(false)
            showPasswordAssist(false)
            LoginAssistAnalytics.logLoginElements(
                authModel,
                false,
                webView.url.orEmpty(),
                bankCode,
                isLoginButtonNotExists,
                isPasswordInputFieldNotExists,
                isCustomerIdInputFieldNotExists
            )
        }

        /**
         * Same check for OTP pages. Here name lists the missing elements; for example, input and
         * resend link missing gives "inputText,resendLink", which is sent to analytics.
         */
        @JavascriptInterface
        fun elementsExist(
            inputTextExist: String,
            submitButtonExist: String,
            resendLinkExist: String
        ) {
            val isInputTextNotExists = "true" != inputTextExist
            val isSubmitButtonNotExists = "true" != submitButtonExist
            val isResendLinkNotExists = "true" != resendLinkExist
            val name = (if (isInputTextNotExists) "inputText" else null)
                .let { mutableName ->
                    if (isSubmitButtonNotExists) {
                        mutableName?.let { "$it,submitButton" } ?: "submitButton"
                    } else {
                        mutableName
                    }
                }.let { mutableName ->
                    if (isResendLinkNotExists) {
                        mutableName?.let { "$it,resendLink" } ?: "resendLink"
                    } else {
                        mutableName
                    }
                }

            if (name == null) {
                otpPageData = pendingOtpPage
                // A complete OTP page starts the permission request. Its result decides which OTP
                // sheet mode is shown.
                permissionHelper.requestPermission()
            } else {
                runOnUiThread {
                    OtpAnalytics.logOtpElements(authModel, false, false, name, otpRequestingUrl)
                }
            }
        }

        @JavascriptInterface
        fun onInputFieldTextChanged(value: String, tag: String) {
            if (tag == customerIdInputFieldId) {
                customerIdInputFieldValue = value
            } else if (tag == passwordInputFieldId) {
                passwordInputFieldValue = value
                runOnUiThread { passwordAssistBinding().passwordInput.setText(value) }
            }
        }

        @JavascriptInterface
        fun onInputFocus() {
            // Called on the bridge thread when a watched input gains focus.
            webView.scrollToFocusedInput()
        }

        @JavascriptInterface
        fun onCustomerIdInputFieldFocused() {
            runOnUiThread {
                LoginAssistAnalytics.logCustomerIdFocused(authModel, bankCode, customerIdInputFieldValue != null)
                showCustomerIdAssist(true)
            }
        }

        @JavascriptInterface
        fun onPasswordInputFieldFocused() {
            runOnUiThread {
                LoginAssistAnalytics.logPasswordFocused(authModel, bankCode)
                showPasswordAssist(true)
            }
        }

        @JavascriptInterface
        fun onWebPageButtonClicked(tag: String) {
            // Only the watched login button's tag matters. After a page login click, the native
            // password field is cleared.
            if (tag == loginButtonId) {
                LoginAssistAnalytics.logWebLoginClicked(authModel, bankCode, saveCustomerId)
                runOnUiThread { clearPasswordInput() }
            }
        }

        @JavascriptInterface
        fun onPaymentComplete(dataStr: String?) {
            try {
                dataStr?.let {
                    val result = Gson().fromJson(dataStr, PaymentResult::class.java)
                    finishWithCompleteResult(result)
                } ?: run {
                    finishWithErrorResult(ErrorResult.unknown())
                }
            } catch (e: Exception) {
                finishWithErrorResult(ErrorResult.unknown())
            }
        }
    }

    /**
     * Loading shows progress, Complete loads the returned bank URL, and Error finishes the
     * activity with that throwable.
     */
    private fun submitPayment() {
        NetBankingPaymentApi.initiatePayment(base64Request, checksum, bankCode, object : ResponseListener<String?> {
            override fun onEvent(response: Response<String?>) {
                when (response) {
                    is Response.Complete -> {
                        hideProgress()
                        // An empty URL hides progress but leaves the WebView with nothing loaded.
                        if (!TextUtils.isEmpty(response.data)) {
                            webView.loadUrl(response.data as String)
                        }
                    }
                    is Response.Error -> {
                        hideProgress()
                        onPaymentError(response.throwable)
                    }
                    Response.Loading -> {
                        showProgress()
                    }
                }
            }
        })
    }

    fun onPaymentError(throwable: Throwable) {
        finishWithErrorResult(throwable)
    }

    override fun onBackPressed() {
        // Back always opens the exit dialog rather than leaving directly.
        buildExitDialog().show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded so the helper can match code 102 and call onConsentGranted or onConsentDenied.
        permissionHelper.requestPermissionResult(requestCode, permissions, grantResults)
    }

    override fun onConsentGranted() {
        // With the permission granted, the sheet is told it can read SMS directly.
        showOtpSheet(true)
    }

    override fun onConsentDenied() {
        // Without the permission, the sheet is still shown, and the SMS User Consent flow is
        // started as the fallback.
        showOtpSheet(false)
        startSmsUserConsent()
    }

    /**
     * Each call adds a new sheet with the OTP regexes, auto-submit settings, URL and start time.
     * The reference is kept for onOtpReceived and dismissal.
     */
    private fun showOtpSheet(hasSmsPermission: Boolean) {
        try {
            val autoOtpReadBottomSheet = AutoOtpReadBottomSheet()
            val bundle = Bundle()
            bundle.putString("SR", otpPageData?.otpSenderRegex)
            bundle.putString("MBR", otpPageData?.messageBodyRegex)
            bundle.putString("OTPR", otpPageData?.otpRegex)
            bundle.putBoolean("asotp", autoSubmitOtp)
            bundle.putInt("otpst", otpSubmissionTime)
            bundle.putBoolean("has_sms_perm", hasSmsPermission)
            bundle.putString("url", otpRequestingUrl)
            bundle.putLong("time", startTime)
            autoOtpReadBottomSheet.arguments = bundle
            this@NetBankingWebViewActivity.otpReadBottomSheet = autoOtpReadBottomSheet
            // commitAllowingStateLoss lets the sheet be added even after state is saved. Any
            // exception is only printed, and no sheet appears.
            supportFragmentManager.beginTransaction()
                .add(autoOtpReadBottomSheet, "AORBS")
                .commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun startSmsUserConsent() {
        val client = SmsRetriever.getClient(this)
        // A null sender filter accepts a message from any sender. The receiver is registered
        // afterwards to catch SMS_RETRIEVED_ACTION.
        client.startSmsUserConsent(null)
        registerReceiver(
            smsRetrieverBroadcastReceiver,
            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        )
    }

    override fun startActivityForSmsConsent(consentIntent: Intent) {
        // The consent screen is launched only when the SMS permission is not held, so the two
        // reading paths do not both run.
        if (!permissionHelper.hasPermission()) {
            startActivityForResult(consentIntent, smsConsentRequestCode)
        }
    }

    override fun onRequestSms() {
        OtpAnalytics.logOtpElements(authModel, false, true, null, otpRequestingUrl)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == smsConsentRequestCode) {
            if (resultCode == RESULT_OK) { // Get SMS message content
                val message: String? = data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                // The message is parsed with the confirmed page's regexes. The OTP goes to the
                // sheet, and the read is logged only when parseOtp reports it supported.
                message?.let { smsMessage ->
                    val smsResult = NetBankingPageHelper.parseOtp(
                        null,
                        otpPageData?.otpSenderRegex,
                        otpPageData?.messageBodyRegex,
                        otpPageData?.otpRegex,
                        smsMessage
                    )
                    smsResult.run {
                        if (supported) {
                            otp?.let {
                                otpReadBottomSheet?.onOtpReceived(it)
                            }
                            OtpAnalytics.logOtpRead(
                                authModel,
                                otpRequestingUrl,
                                supported,
                                senders?.joinToString(",")
                            )
                        }
                    }
                }
            } else {
                // A declined or cancelled consent dismisses the sheet.
                otpReadBottomSheet?.dismissAllowingStateLoss()
            }
        }
    }

    override fun onDestroy() {
        // Disposing first stops a late config result from touching the activity during teardown.
        configDisposable.dispose()
        unregisterSmsReceiver()
        super.onDestroy()
    }

    private fun unregisterSmsReceiver() {
        // runCatching absorbs the exception unregisterReceiver throws when the receiver was never
        // registered, which happens when the consent fallback never ran.
        runCatching {
            unregisterReceiver(smsRetrieverBroadcastReceiver)
        }
    }

    override fun getOtpPageConfig(): OtpPageConfig? {
        // Null until an OTP page has been confirmed by elementsExist.
        return otpPageData?.let { toOtpPageConfig(it) }
    }

    override fun currentAuthModel(): AuthModel {
        return authModel
    }

    override val bankIsUpi: Boolean
        get() = true
    override val paymentMethod: String
        get() = "NetBanking"
    override val isCardPayment: Boolean
        get() = false

    override fun onOtpGetFocus(message: String) {
    }

    companion object {
        // The customer ID step's next button, run through o.NetBankingClickListener.
        @JvmStatic
        fun handleClick(activity: NetBankingWebViewActivity) = activity.submitLogin()

        /**
         * The extra keys must match the lazy reads at the top of the class. An empty bank code
         * makes the activity finish at once.
         */
        fun createIntent(context: Context, base64Request: String, checksum: String, bankCode: String): Intent {
            val intent = Intent(context, NetBankingWebViewActivity::class.java)
            intent.putExtra("base64_request", base64Request)
            intent.putExtra("checksum", checksum)
            intent.putExtra("bank_code", bankCode)
            return intent
        }
    }
}
