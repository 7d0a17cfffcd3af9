/*
 * Runs a card payment inside a WebView and tries to read the bank's OTP from an SMS into the page.
 * onCreate starts either an ACS request or a save-card-and-pay request and loads the URL that
 * comes back, while it also fetches an OTP-read config that lists known payment pages. When a page
 * finishes loading and auto-read is on, its URL is matched against that config. An injected script
 * then checks the page's OTP elements and reports back through OtpJsInterface, and only after that
 * is SMS permission requested and the auto-OTP sheet shown. The payment ends through a redirect
 * URL that carries result query parameters or through the page calling onPaymentComplete, and both
 * paths finish the activity with a result.
 */
package com.alralin.cards

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alralin.analytics.PaymentStatus
import com.alralin.cards.otp.AutoOtpReadBottomSheet
import com.alralin.commons.AuthModel
import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentProcessingDialogFragment
import com.alralin.commons.PaymentResult
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.cards.CardDetails
import com.alralin.commons.cards.ConsentType
import com.alralin.commons.finishWithErrorResult
import com.alralin.commons.getReturnIntent
import com.alralin.graphql.api.GetOTPReadConfigQuery
import com.alralin.sms.SmsRetrieverBroadcastReceiver
import com.alralin.webview.BaseWebViewActivity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.gson.Gson
import core.AcsRequest
import core.CardAnalytics
import core.OtpConfigService
import core.OtpHelper
import core.OtpPageHost
import core.PageSettings
import core.PageSettingsMapper
import core.PaymentSessionHost
import core.SaveCardRequest
import core.SmsPermissionHelper
import o.BackStackRecord
import o.`MetadataListReader$ByteBufferReader`
import o.toUnsignedShort
import java.util.regex.Pattern

internal class CardWebViewActivity : BaseWebViewActivity(), SmsPermissionHelper.Listener,
    SmsRetrieverBroadcastReceiver.Listener, OtpPageHost, PaymentSessionHost {

    /**
     * Read once, on first use. The intent must carry this extra: a missing value fails the cast to
     * the non-null type and throws on the first access in onCreate.
     */
    private val transactionType: CardTransactionType by lazy {
        @Suppress("DEPRECATION") intent.extras?.getSerializable("transaction_type") as CardTransactionType
    }
    private val base64Request: String by lazy {
        intent.extras?.getString("base64_request") ?: ""
    }
    private val checksum: String by lazy {
        intent.extras?.getString("checksum") ?: ""
    }
    private val cvv: String? by lazy {
        intent.extras?.getString("cvv")
    }
    private val cardIssuer: String by lazy {
        intent.extras?.getString("c_issuer") ?: ""
    }
    private val cardBrand: String by lazy {
        intent.extras?.getString("c_brand") ?: ""
    }
    private val cardType: String by lazy {
        intent.extras?.getString("c_type") ?: ""
    }
    private val cardDetails: CardDetails? by lazy {
        intent.extras?.getSerializable("c_details") as? CardDetails
    }

    private val isNewCard: Boolean by lazy {
        intent.extras?.getBoolean("is_new_card") ?: false
    }

    /**
     * Falls back to ConsentType.NONE when the extra is absent, so both request types always
     * receive a value.
     */
    private val consentType: ConsentType by lazy {
        (intent.getSerializableExtra("consent_type") ?: ConsentType.NONE) as ConsentType
    }

    /**
     * Stays null until the config subscription delivers. Until then findPaymentPage and
     * onPageFinished return early, so pages that finish loading before the config arrives are
     * never scanned.
     */
    private var otpReadConfigData: GetOTPReadConfigQuery.Data? = null
    private var cardToken: String? = null

    /**
     * The volatile fields here are written from OtpJsInterface methods, which the WebView calls
     * off the main thread, and are read by callbacks on the UI thread.
     */
    @Volatile
    private var currentUrl: String? = null

    @get:JvmName("orderAuthModel") private val authModel: AuthModel by lazy { base64Request.asAuthModel() }

    /**
     * Set once the page reports completion through JS. From then on shouldOverrideUrlLoading stops
     * parsing redirect URLs, so the result is not delivered a second time.
     */
    @Volatile
    private var logoutPending = false

    /**
     * The page confirmed by the element check. It supplies the regexes for SMS parsing, the sheet
     * arguments and the value returned by getPageSettings.
     */
    @Volatile
    private var paymentPage: GetOTPReadConfigQuery.PaymentPage? = null

    /**
     * A candidate found by URL match. It is held until elementsExist confirms that all OTP
     * elements exist and copies it into paymentPage.
     */
    @Volatile
    private var matchedPaymentPage: GetOTPReadConfigQuery.PaymentPage? = null
    /**
     * Created lazily and registered only by startSmsConsent; it uses the consent retriever type
     * and reports back to this activity.
     */
    private val smsReceiver: SmsRetrieverBroadcastReceiver by lazy {
        SmsRetrieverBroadcastReceiver().apply {
            setListener(this@CardWebViewActivity)
            retrieverType = SmsRetrieverBroadcastReceiver.SmsRetrieverType.CONSENT
        }
    }
    /**
     * Holds the config subscription passed to it in fetchOtpConfig; onDestroy disposes it, so a
     * late response no longer reaches this activity.
     */
    private val disposables = `MetadataListReader$ByteBufferReader`()
    private var autoOtpSheet: AutoOtpReadBottomSheet? = null
    /**
     * Defaults that showAutoOtpSheet uses until the config's autoSubmitOTP and
     * otpSubmitTimeInSeconds overwrite them.
     */
    private var autoSubmitOtp = false
    private var otpSubmitTime = 5
    /**
     * The request code onActivityResult checks to recognise the result of the SMS consent screen.
     */
    private val smsRequestCode = 1393
    private val permissionHelper = SmsPermissionHelper(this, 102, this)
    /**
     * Captured when the activity is constructed and passed to the sheet under "time".
     */
    private val startTime = System.currentTimeMillis()

    /**
     * Looked up by tag on every call, so the show and hide paths always act on the same single
     * dialog.
     */
    private val paymentProcessingFragment
        get() = supportFragmentManager.findFragmentByTag("PPDF")

    override val paymentTitle: String
        get() = getString(com.alralin.commons.R.string.dpay_payment)

    override fun createWebViewClient(): WebViewClient {
        return PageWebViewClient()
    }

    override fun createWebChromeClient(): WebChromeClient {
        return ProgressChromeClient()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cardToken = intent.extras?.getString("card_token")

        // Registered before any URL is loaded, so scripts on the first page can already call back
        // under the name JSInterface.
        webView.addJavascriptInterface(OtpJsInterface(), "JSInterface")

        // Only ACS and SAVE_CARD_AND_PAY start a request. Any other type loads nothing, and ACS
        // without a cvv or a card token also loads nothing.
        when (transactionType) {
            CardTransactionType.ACS -> {
                cvv?.let { startAcs(it) }
            }
            CardTransactionType.SAVE_CARD_AND_PAY -> {
                cardDetails?.let { submitCardDetails(it) }
            }
            else -> {
            }
        }

        // Runs for every transaction type, at the same time as the payment request.
        fetchOtpConfig()
    }

    /**
     * On Loading it shows the processing dialog, Complete carries the URL to open in the WebView,
     * and Error ends the activity through onError.
     */
    private fun submitCardDetails(args: CardDetails) {
        SaveCardRequest(base64Request, checksum, args, consentType)
            .execute(object : ResponseListener<String> {
                override fun onEvent(res: Response<String>) {
                    if (res is Response.Complete<*>) {
                        webView.loadUrl(res.data as String)
                    } else if (res is Response.Error) {
                        onError(res.throwable)
                    } else if (res == Response.Loading) {
                        showPaymentProcessing()
                    }
                }
            })
    }

    /**
     * Returns without sending a request when no card token was passed; otherwise the response
     * events are handled the same way as in submitCardDetails.
     */
    private fun startAcs(cvv: String) {
        val cardToken = cardToken ?: return
        AcsRequest(base64Request, checksum, cvv, cardToken, consentType)
            .execute(object : ResponseListener<String> {
                override fun onEvent(next: Response<String>) {
                    if (next is Response.Complete<*>) {
                        webView.loadUrl(next.data as String)
                    } else if (next is Response.Error) {
                        onError(next.throwable)
                    } else if (next == Response.Loading) {
                        showPaymentProcessing()
                    }
                }
            })
    }

    /**
     * Tracks the start of OTP capture, then fetches the config using the keys from authModel, the
     * checksum, the raw request and the customer id. One callback copies the auto-submit settings
     * and the subscribe callback stores the whole response. The error callback is empty, so a
     * failed fetch leaves otpReadConfigData null and auto OTP reading never starts for this
     * session.
     */
    private fun fetchOtpConfig() {
        CardAnalytics.trackEvent(
            this.authModel,
            "OtpCaptureStart",
            this.cardBrand,
            this.cardType,
            this.cardIssuer
        )
        disposables.valueOf(
            OtpConfigService.create()
                .fetchOtpReadConfig(
                    this.authModel.merchantKey,
                    this.authModel.accountKey,
                    this.checksum,
                    this.base64Request,
                    this.authModel.customer.id
                )
                .subscribeOn(BackStackRecord.valueOf())
                .observeOn(toUnsignedShort.valueOf())
                .values({ data ->
                    run {
                        autoSubmitOtp = data.otpReadConfig.autoSubmitOTP
                        otpSubmitTime = data.otpReadConfig.otpSubmitTimeInSeconds
                    }
                })
                .subscribe(
                    { data ->
                        run {
                            otpReadConfigData = data
                        }
                    }, { }
                )
        )
    }

    override fun showPaymentProcessing() {
        try {
            // commitNowAllowingStateLoss makes the fragment findable by tag at once, so quick
            // progress events do not add a second dialog. The finishing and destroyed checks keep
            // the dialog off an activity that is closing.
            if (paymentProcessingFragment == null && !isFinishing && !isDestroyed) {
                supportFragmentManager.beginTransaction().add(PaymentProcessingDialogFragment(), "PPDF")
                    .commitNowAllowingStateLoss()
            }
        } catch (e: Exception) {
        }
    }

    override fun hidePaymentProcessing() {
        try {
            if (supportFragmentManager.isDestroyed || isFinishing || isDestroyed) {
                return
            }

            // Runs any queued add first, so a dialog added just before this call is found and
            // dismissed instead of being left on screen.
            supportFragmentManager.executePendingTransactions()

            paymentProcessingFragment.let {
                if (it != null) {
                    (it as PaymentProcessingDialogFragment).dismissAllowingStateLoss()
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Called from onPageFinished, and tries a page that was already confirmed first. If that
     * page's urlRegex matches the URL, the OTP script is injected directly. With disableURLScan
     * set, a URL that does not match dismisses an open sheet and stops there. In every other case
     * the URL is looked up in the config as a new candidate.
     */
    fun handlePageUrl(url: String) {
        var handled = false

        paymentPage?.let {
            val pattern =
                Pattern.compile(it.urlRegex)

            val matcher = pattern.matcher(url)

            // find matches anywhere in the URL, so a urlRegex of "acs/otp" matches
            // ".../acs/otp?step=2".
            if (matcher.find()) {
                fillOtp(it.otpInput)
                handled = true
            } else if (it.disableURLScan) {
                autoOtpSheet?.let { sheet ->
                    sheet.dismissAllowingStateLoss()
                    handled = true
                }
            }
        }

        if (!handled) {
            findPaymentPage(url)
        }
    }

    private fun fillOtp(otpInputExist: String) {
        fillOtpFields(OtpHelper.otpInputScript(otpInputExist))
    }

    /**
     * Does nothing while the config is missing or when no page matches the URL. On a match it
     * records the URL and the candidate page, then injects a script that checks for the OTP input,
     * the submit button and the resend link.
     */
    private fun findPaymentPage(url: String) {
        val data = this.otpReadConfigData ?: return

        val paymentPage = data.otpReadConfig?.paymentPages?.let {
            OtpHelper.findPaymentPage(it, url)
        } ?: return

        currentUrl = url
        matchedPaymentPage = paymentPage

        // The page script reports back through JSInterface.elementsExist
        fillOtpFields(
            OtpHelper.elementsCheckScript(
                paymentPage.showResendButton,
                paymentPage.otpInput,
                paymentPage.submitButton,
                paymentPage.resendLink
            )
        )
    }

    override fun onBackPressed() {
        backDialog.show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Both permission outcomes show the sheet; the flag tells it whether it may read SMS messages
     * itself.
     */
    override fun onAutoOtpPermissionGranted() {
        showAutoOtpSheet(true)
    }

    /**
     * Without SMS permission it starts the SMS User Consent flow, whose result comes back through
     * the receiver and onActivityResult.
     */
    override fun onAutoOtpPermissionDenied() {
        showAutoOtpSheet(false)
        startSmsConsent()
    }

    /**
     * Packs the confirmed page's regexes, the auto-submit settings, the current URL and the card
     * details into the sheet's arguments; if paymentPage is null, the regex entries are null. The
     * sheet is kept in autoOtpSheet so SMS results and dismissals can reach it, and
     * commitAllowingStateLoss lets this run after the activity state has been saved.
     */
    private fun showAutoOtpSheet(hasSmsPermission: Boolean) {
        try {
            val autoOtpBottomSheet = AutoOtpReadBottomSheet()
            val bundle = Bundle()
            bundle.putString("SR", paymentPage?.senderRegex)
            bundle.putString("MBR", paymentPage?.messageBodyRegex)
            bundle.putString("OTPR", paymentPage?.otpRegex)
            bundle.putBoolean("asotp", autoSubmitOtp)
            bundle.putInt("otpst", otpSubmitTime)
            bundle.putBoolean("has_sms_perm", hasSmsPermission)
            bundle.putString("url", currentUrl)
            bundle.putString("c_brand", cardBrand)
            bundle.putString("c_type", cardType)
            bundle.putString("c_issuer", cardIssuer)
            bundle.putLong("time", startTime)
            autoOtpBottomSheet.arguments = bundle

            autoOtpSheet = autoOtpBottomSheet

            supportFragmentManager.beginTransaction()
                .add(autoOtpBottomSheet, "AORBS")
                .commitAllowingStateLoss()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Passing null accepts an SMS from any sender. The receiver is registered after the flow
     * starts and unregistered in onDestroy.
     */
    private fun startSmsConsent() {
        SmsRetriever.getClient(this).startSmsUserConsent(null)
        registerReceiver(smsReceiver, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION))
    }

    override fun shouldSkipSmsConsent(): Boolean {
        return false
    }

    /**
     * Launches the consent intent only when SMS permission is missing, tagged with smsRequestCode
     * so onActivityResult can pick out its result.
     */
    override fun startActivityForPermission(intent: Intent) {
        if (!permissionHelper.hasSmsPermission()) {
            startActivityForResult(intent, smsRequestCode)
        }
    }

    override fun onSmsReceived(sms: String) {

    }

    override fun trackCardEvent() {
        CardAnalytics.trackOtpEvent(
            this.authModel,
            false,
            true,
            null,
            this.currentUrl,
            this.cardBrand,
            this.cardType,
            this.cardIssuer
        )
    }

    /**
     * Handles the consent result. With RESULT_OK, the SMS text is parsed against the confirmed
     * page's regexes, a found OTP goes to the sheet, and the outcome is tracked even when no OTP
     * is found. Any other result code dismisses the sheet.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == smsRequestCode) {
            if (resultCode == RESULT_OK) {
                val sms = data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                if (sms != null) {

                    val parser = OtpHelper.parseOtpSms(
                        null,
                        paymentPage?.senderRegex,
                        paymentPage?.messageBodyRegex,
                        paymentPage?.otpRegex,
                        sms
                    )

                    if (parser.isOtpFound()) {
                        val otp = parser.otp()
                        otp?.let {
                            autoOtpSheet?.onOtpReceived(otp)
                        }
                    }

                    CardAnalytics.trackOtpResult(
                        this.authModel,
                        this.currentUrl,
                        parser.isOtpFound(),
                        parser.details()?.joinToString(",")
                    )
                }
            } else {
                autoOtpSheet?.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Disposes the subscription first, so no late config callback runs during teardown, and then
     * unregisters the receiver.
     */
    override fun onDestroy() {
        disposables.dispose()
        onPostMessage()
        super.onDestroy()
    }

    /**
     * unregisterReceiver throws when the receiver was never registered, which happens whenever
     * startSmsConsent did not run, so the exception is caught here.
     */
    private fun onPostMessage() {
        try {
            unregisterReceiver(smsReceiver)
        } catch (e: Throwable) {
        }
    }

    /**
     * Exposed to page scripts as JSInterface. The WebView calls its methods on a background
     * thread, not on the main thread.
     */
    inner class OtpJsInterface {
        @JavascriptInterface
        fun elementsExist(
            inputTextExist: String,
            submitButtonExist: String,
            resendLinkExist: String
        ) {
            // Builds a comma-separated list of the elements the page reported as missing, and each
            // flag counts as present only if it is exactly "true". For example, inputText "true",
            // submit "false" and resend "false" give "submitButton,resendLink".
            var failed: String? = null

            if ("true" != inputTextExist) {
                failed = "inputText"
            }
            if ("true" != submitButtonExist) {
                failed = if (failed == null) "submitButton" else "$failed,submitButton"
            }
            if ("true" != resendLinkExist) {
                failed = if (failed == null) "resendLink" else "$failed,resendLink"
            }

            // Only a full match promotes the candidate page and starts the permission request. A
            // partial match leaves paymentPage unchanged and only tracks the failure, on the main
            // thread.
            if (failed == null) {
                paymentPage = matchedPaymentPage
                permissionHelper.requestSmsPermission()
            } else {
                runOnUiThread {
                    CardAnalytics.trackOtpEvent(
                        this@CardWebViewActivity.authModel,
                        false,
                        false,
                        failed,
                        currentUrl,
                        this@CardWebViewActivity.cardBrand,
                        this@CardWebViewActivity.cardType,
                        this@CardWebViewActivity.cardIssuer
                    )
                }
            }
        }

        /**
         * The second way a payment completes: the page sends the result as JSON, which Gson maps
         * onto PaymentResult. Null data or malformed JSON ends the activity with an unknown error
         * instead.
         */
        @JavascriptInterface
        fun onPaymentComplete(data: String?) {
            // Set before parsing, so redirects that happen while the activity finishes no longer
            // go to parsePaymentResult.
            logoutPending = true
            try {
                if (data != null) {
                    val r = Gson().fromJson(data, PaymentResult::class.java)
                    setResultAndFinish(r)
                } else onError(ErrorResult.unknown())
            } catch (e: Exception) {
                onError(ErrorResult.unknown())
            }
        }

        @JavascriptInterface
        fun onInputFocus() {
            webView.onInputFocus()
        }
    }

    /**
     * Lets every navigation continue inside the WebView by returning false, while each URL is
     * still checked for a result.
     */
    inner class PageWebViewClient : WebViewClient() {

        override fun shouldOverrideUrlLoading(
            view: WebView,
            url: String
        ): Boolean {
            if (!logoutPending) parsePaymentResult(url)
            return false
        }

        override fun onPageFinished(view: WebView, url: String) {
            CardAnalytics.trackPageLoad(
                this@CardWebViewActivity.authModel,
                url,
                this@CardWebViewActivity.cardBrand,
                this@CardWebViewActivity.cardType,
                this@CardWebViewActivity.cardIssuer
            )
            // Page loads are tracked even without a config. OTP scanning needs the config with
            // autoReadOTP set to true, and a null otpReadConfig counts as off.
            val otpReadConfigData =
                this@CardWebViewActivity.otpReadConfigData ?: return

            if (otpReadConfigData.otpReadConfig?.autoReadOTP == true) {
                handlePageUrl(url)
            }
        }

        override fun onReceivedSslError(
            view: WebView,
            handler: SslErrorHandler,
            error: SslError
        ) {
            // Cancelling stops the load on any certificate error; no path lets the load go ahead.
            handler.cancel()
        }
    }

    inner class ProgressChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // Any progress below 100 shows the processing dialog and exactly 100 hides it, so
            // every new navigation brings the dialog back.
            if (newProgress == 100) hidePaymentProcessing() else showPaymentProcessing()
        }
    }

    /**
     * Always sets RESULT_OK, because success or failure travels inside the returned intent. Only a
     * PaymentResult is tracked: status 1 maps to SUCCESS and any other value maps to FAIL.
     * trackFailure is false when the result came from a redirect URL.
     */
    fun <T> setResultAndFinish(r: T, trackFailure: Boolean = true) {
        val returnIntent = getReturnIntent(r, null)

        if (r is PaymentResult) {
            CardAnalytics.trackPayment(
                this.authModel,
                this.transactionType,
                if (r.status == 1) PaymentStatus.SUCCESS else PaymentStatus.FAIL,
                trackFailure
            )
        }

        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    /**
     * Used for request errors and for completion data that cannot be used; it records a failed
     * payment before finishing with the error.
     */
    fun onError(throwable: Throwable) {
        CardAnalytics.trackPayment(
            this.authModel,
            this.transactionType,
            PaymentStatus.FAIL
        )
        finishWithErrorResult(throwable)
    }

    // The payment result arrives as query parameters of a redirect URL
    private fun parsePaymentResult(url: String) {
        try {
            val uri = Uri.parse(url)

            val status = uri.getQueryParameter("status")
            val orderId = uri.getQueryParameter("orderId")
            val amount = uri.getQueryParameter("amount")
            val txnRef = uri.getQueryParameter("txnRefNo")

            if (status != null && orderId != null && amount != null && txnRef != null) {
                PaymentResult(
                    status.toInt(),
                    null,
                    orderId,
                    amount.toDouble(),
                    txnRef,
                    null,
                    null,
                    null,
                    null
                ).let {
                    setResultAndFinish(it, false)
                }
            }
        } catch (e: Exception) {
            finishWithErrorResult(ErrorResult.unknown())
        }
    }

    /**
     * Null until a page has passed the element check, because paymentPage is set only in
     * elementsExist.
     */
    override fun getPageSettings(): PageSettings? {
        return paymentPage?.let { PageSettingsMapper.toPageSettings(it) }
    }

    override fun provideAuthModel(): AuthModel {
        return authModel
    }

    companion object {

        /**
         * Carries no card token or cvv, so onCreate takes the save-card path and sends the
         * serialized card details.
         */
        fun createSaveCardIntent(
            context: Context,
            base64Request: String,
            checksum: String,
            cardIssuer: String?,
            cardBrand: String?,
            cardType: String?,
            cardDetails: CardDetails,
            consentType: ConsentType
        ): Intent {
            val intent = Intent(context, CardWebViewActivity::class.java)
            intent.putExtra(
                "transaction_type",
                CardTransactionType.SAVE_CARD_AND_PAY
            )
            intent.putExtra("base64_request", base64Request)
            intent.putExtra("checksum", checksum)
            intent.putExtra("c_issuer", cardIssuer)
            intent.putExtra("c_brand", cardBrand)
            intent.putExtra("c_type", cardType)

            intent.putExtra("c_details", cardDetails)

            intent.putExtra("consent_type", consentType)

            return intent
        }

        /**
         * Carries the card token and cvv that startAcs needs; without either of them, onCreate
         * loads nothing.
         */
        fun createAcsIntent(
            context: Context,
            base64Request: String,
            checksum: String,
            cardIssuer: String?,
            cardBrand: String?,
            cardType: String?,
            cardToken: String,
            cvv: String,
            consentType: ConsentType
        ): Intent {
            val intent = Intent(context, CardWebViewActivity::class.java)
            intent.putExtra("transaction_type", CardTransactionType.ACS)
            intent.putExtra("base64_request", base64Request)
            intent.putExtra("checksum", checksum)
            intent.putExtra("cvv", cvv)
            intent.putExtra("card_token", cardToken)
            intent.putExtra("c_issuer", cardIssuer)
            intent.putExtra("c_brand", cardBrand)
            intent.putExtra("c_type", cardType)

            intent.putExtra("consent_type", consentType)

            return intent
        }

    }
}
