/*
 * Shows a non-dismissable bottom sheet that waits for an OTP text message, extracts the code with
 * regexes taken from the fragment arguments, and fills it into the OTP helper view. Interfaces
 * found on the attaching context supply the OTP config, the auth model for analytics, and the
 * script runner that fills and submits the page's form. The SMS receiver is registered in
 * onCreate, and if the arguments report SMS permission, the inbox is also scanned from the
 * tracking time onward. Incoming messages and the view's button events all end in setState. States
 * 0 and 4 unregister the receiver and close the sheet.
 */
package com.alralin.cards.otp

import android.app.Dialog
import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.provider.Telephony
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alralin.commons.showKeyboard
import com.alralin.sms.TelephonySmsBroadcastReceiver
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import shared.AuthModelProvider
import o.FragmentAutoOtpReadBinding as AutoOtpReadBinding
import shared.OtpAnalytics
import shared.OtpConfigProvider
import shared.OtpHelper
import shared.OtpHelperEventListener
import shared.ScriptExecutor
import shared.SmsParseResult
import shared.SmsReceivedListener

/**
 * Acts as the receiver's SmsReceivedListener and as the helper view's event listener, so both SMS
 * arrival and user actions call back into this class.
 */
class AutoOtpReadBottomSheet : BottomSheetDialogFragment(), SmsReceivedListener, OtpHelperEventListener {

    /**
     * This and the next two fields are set only when the attaching context implements the
     * interface; otherwise they stay null and every call through them is skipped.
     */
    private var listener: ScriptExecutor? = null
    private var callback: OtpConfigProvider? = null
    private var host: AuthModelProvider? = null
    private lateinit var binding: AutoOtpReadBinding
    /**
     * Holds the context from onAttach; readExistingSms queries the inbox through it.
     */
    private var context: Context? = null

    /**
     * The arguments give a milliseconds timestamp that bounds the inbox query; without arguments,
     * the time of first access is used instead.
     */
    private val smsTrackingTime by lazy {
        arguments?.getLong("time") ?: System.currentTimeMillis()
    }
    /**
     * One lazily built instance, so registering and unregistering always refer to the same
     * receiver.
     */
    private val smsReceiver by lazy {
        TelephonySmsBroadcastReceiver(this)
    }
    /**
     * The three regexes may be null and are passed to OtpHelper.parseSms unchanged.
     */
    private val senderRegex by lazy {
        arguments?.getString("SR")
    }
    private val messageBodyRegex by lazy {
        arguments?.getString("MBR")
    }
    private val otpRegex by lazy {
        arguments?.getString("OTPR")
    }
    private val otpMatchedConfigUrl by lazy {
        arguments?.getString("url")
    }
    private val hasSmsPermission by lazy {
        arguments?.getBoolean("has_sms_perm") ?: false
    }
    private val autoSubmitOtp by lazy {
        arguments?.getBoolean("asotp") ?: false
    }
    /**
     * Falls back to 5 only when there are no arguments at all; a missing key in a present bundle
     * yields getInt's own default.
     */
    private val otpSubmitTimeInSeconds by lazy {
        arguments?.getInt("otpst") ?: 5
    }
    private val cardIssuer by lazy {
        arguments?.getString("c_issuer") ?: ""
    }
    private val cardBrand by lazy {
        arguments?.getString("c_brand") ?: ""
    }
    private val cardType by lazy {
        arguments?.getString("c_type") ?: ""
    }
    /**
     * These labels are sent as button-click analytics labels, not shown text.
     */
    private val manualEntryLabel: String = "Enter Manually"
    private val resendLabel: String = "Resend"
    private val autoLabel: String = "Auto"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
        if (context is ScriptExecutor) {
            listener = context
        }
        if (context is OtpConfigProvider) {
            callback = context
        }
        if (context is AuthModelProvider) {
            host = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerSmsReceiver()
    }

    /**
     * If the activity is null, nothing is registered, and the later unregister throws inside
     * runCatching.
     */
    private fun registerSmsReceiver() {
        activity?.registerReceiver(smsReceiver, IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.apply {
            // The sheet cannot be cancelled, tapped away or dragged, so it closes only through
            // setState(0) or setState(4).
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            (this as? BottomSheetDialog)?.behavior?.isDraggable = false
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = AutoOtpReadBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is attached before initViews sets the first state, so view events from then
        // on reach this fragment.
        binding.otpHelperView.setOTPHelperEventListener(this)
        initViews()
    }

    private fun initViews() {
        trackPageView()
        binding.otpHelperView.apply {
            setOtpSubmitSeconds(otpSubmitTimeInSeconds)
            // A missing config gives 0 for both the wait time and the resend limit.
            setOtpWaitTimerValue(callback?.getOtpConfig()?.getOtpWaitTime()?.toInt() ?: 0)
            setResendLimit(callback?.getOtpConfig()?.getResendLimit()?.toInt() ?: 0)
            setState(1)
        }
        host?.getAuthModel()?.let {
            OtpAnalytics.trackOtpWaitStarted(it, otpMatchedConfigUrl, cardBrand, cardType, cardIssuer)
        }
        if (hasSmsPermission) {
            readExistingSms(context)
        }
    }

    override fun onSmsReceived(sender: String?, message: String?) {
        // A null body is parsed as an empty string.
        OtpHelper.parseSms(
            sender, senderRegex, messageBodyRegex, otpRegex, message ?: ""
        ).apply {
            // Here any OTP returned is applied without checking isMatched, and the parse result is
            // tracked afterwards whether or not it matched.
            getOtp()?.let {
                onOtpReceived(it)
            }
            notifyLayout(this)
        }
    }

    /**
     * Both manual-entry callbacks are handled the same way: they close the sheet and hand focus to
     * the page's OTP field.
     */
    override fun onEnterManuallyClicked() {
        sendEvent(manualEntryLabel)
        hideKeyboardAndReset()
    }

    override fun onManualEntrySelected() {
        sendEvent(manualEntryLabel)
        hideKeyboardAndReset()
    }

    override fun onResendClicked() {
        sendEvent(resendLabel)
        // Without a config, the resend script is built with an empty button id; the view then
        // returns to state 1.
        listener?.executeScript(OtpHelper.buildResendScript(callback?.getOtpConfig()?.getResendButtonId() ?: ""))
        setState(1)
    }

    override fun onOtpSubmitted(otpValue: String, interactionType: String) {
        host?.getAuthModel()?.let {
            OtpAnalytics.trackOtpSubmitted(it, otpMatchedConfigUrl, interactionType, cardBrand, cardType, cardIssuer)
        }
        // The submit script runs and the sheet closes only when a config exists; otherwise the
        // sheet stays open after the analytics call.
        callback?.getOtpConfig()?.let {
            val otpResult = OtpHelper.buildSubmitScript(
                it.getOtpFieldId(),
                it.getSubmitButtonId(),
                otpValue
            )
            listener?.executeScript(otpResult)
            setState(4)
        }
    }

    /**
     * An aborted auto-submit is recorded as a submission with interaction type "auto_abort".
     */
    override fun onAutoSubmitCancelled() {
        host?.getAuthModel()?.let {
            OtpAnalytics.trackOtpSubmitted(it, otpMatchedConfigUrl, "auto_abort", cardBrand, cardType, cardIssuer)
        }
    }

    override fun onOtpWaitTimeout() {
        // The timeout screen is shown only when the config explicitly returns true; a null config
        // takes the reset path.
        if (callback?.getOtpConfig()?.getShowTimeoutScreen() == true) {
            notifyTimedOut("OTPTimedOutDisplay")
            setState(5)
        } else {
            hideKeyboardAndReset()
        }
    }

    private fun hideKeyboardAndReset() {
        // Closes the sheet first, then focuses the page's OTP field by script and raises the
        // keyboard.
        setState(0)
        listener?.executeScript(OtpHelper.buildFocusScript(callback?.getOtpConfig()?.getOtpFieldId() ?: ""))
        activity?.showKeyboard()
    }

    fun onOtpReceived(otpValue: String) {
        binding.otpHelperView.setOtpValue(otpValue)
        // The state is read before it is changed, so "Auto" is sent unless the view was in state
        // 0.
        if (binding.otpHelperView.getState() != 0) {
            sendEvent(autoLabel)
        }
        // Auto-submit selects state 2; otherwise state 3 leaves submission to the user.
        if (autoSubmitOtp) {
            setState(2)
        } else {
            setState(3)
        }
        host?.getAuthModel()?.let {
            OtpAnalytics.trackOtpAutoFilled(it, otpMatchedConfigUrl, cardBrand, cardType, cardIssuer)
        }
    }

    // Looks through SMS received since the tracking time and uses the first matching OTP.
    private fun readExistingSms(context: Context?) {
        try {
            // Only rows whose date is at or after smsTrackingTime are returned, in the provider's
            // default order.
            context?.contentResolver?.query(
                Telephony.Sms.Inbox.CONTENT_URI, null, "date>=?", arrayOf(smsTrackingTime.toString()), null
            )?.apply {
                while (moveToNext()) {
                    val message = getString(getColumnIndex(Telephony.Sms.Inbox.BODY))
                    val result = OtpHelper.parseSms(
                        getString(getColumnIndex(Telephony.Sms.Inbox.ADDRESS)), senderRegex, messageBodyRegex, otpRegex, message
                    )
                    val otp = result.getOtp()
                    // Unlike onSmsReceived, this requires both a match and an OTP; the first such
                    // message wins and the loop stops.
                    if (result.isMatched() && otp != null) {
                        onOtpReceived(otp)
                        break
                    }
                }
            }?.takeIf {
                !it.isClosed
            }?.close()
        } catch (e: Exception) {
            // Any failure, such as a denied read, is printed and otherwise ignored, leaving the
            // sheet waiting for new messages.
            e.printStackTrace()
        }
    }

    // States 0 and 4 also unregister the SMS receiver and close the sheet.
    private fun setState(state: Int) {
        binding.otpHelperView.setState(state)
        if (state == 0 || state == 4) {
            unregisterSmsReceiver()
            // dismissAllowingStateLoss does not throw when called after the host's state has been
            // saved.
            dismissAllowingStateLoss()
        }
    }

    private fun unregisterSmsReceiver() {
        // Unregistering a receiver that is not registered throws, and this runs from both setState
        // and onDestroy, so the error is swallowed.
        runCatching {
            activity?.unregisterReceiver(smsReceiver)
        }
    }

    private fun trackPageView() {
        host?.let { provider ->
            OtpAnalytics.trackSheetOpened(
                provider.getAuthModel(),
                hasSmsPermission,
                true,
                null,
                otpMatchedConfigUrl,
                cardBrand,
                cardType,
                cardIssuer
            )
        }
    }

    /**
     * Matched patterns are sent as one comma-joined string, or null when the result returns none.
     */
    private fun notifyLayout(otpSmsInfo: SmsParseResult) {
        host?.getAuthModel()?.let {
            OtpAnalytics.trackSmsParsed(
                it,
                otpMatchedConfigUrl,
                otpSmsInfo.isMatched(),
                otpSmsInfo.getMatchedPatterns()
                    ?.joinToString(separator = ","),
                cardBrand,
                cardType,
                cardIssuer
            )
        }
    }

    private fun sendEvent(label: String) {
        host?.getAuthModel()?.let {
            OtpAnalytics.trackButtonClicked(it, label, otpMatchedConfigUrl, cardBrand, cardType, cardIssuer)
        }
    }

    private fun notifyTimedOut(eventName: String) {
        host?.getAuthModel()?.let {
            OtpAnalytics.trackEvent(it, eventName, cardBrand, cardType, cardIssuer)
        }
    }

    /**
     * Only listener and callback are cleared here; host keeps its reference.
     */
    override fun onDetach() {
        listener = null
        callback = null
        super.onDetach()
    }

    override fun onDestroy() {
        // Stops the view's resend timer and unregisters again; a second unregister is absorbed by
        // runCatching.
        binding.otpHelperView.cancelResendTimer()
        unregisterSmsReceiver()
        super.onDestroy()
    }
}
