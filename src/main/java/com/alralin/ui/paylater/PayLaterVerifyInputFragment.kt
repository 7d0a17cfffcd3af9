/*
 * Runs the OTP step of a pay-later checkout. It shows the mobile number, due date and a terms
 * link, then takes a four-digit code that the user types or that is read from an incoming SMS. The
 * code is submitted through AlraLin.getPayLater().payWithOtp along with the request, checksum and
 * transaction reference set in applyArguments. The SMS receiver is registered on the activity only
 * after permission is granted, and its callback feeds onSmsReceived, which submits on its own. A
 * countdown hides the resend button until it runs out, each resend starts it again, and outcomes
 * go to the hosting PayLaterListener and to PayLaterAnalytics.
 */
package com.alralin.ui.paylater

import android.content.Context
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.provider.Telephony
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentResult
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.hideKeyboard
import com.alralin.commons.setFromHtml
import com.alralin.commons.showKeyboard
import com.alralin.commons.paylater.PayLaterEnum
import com.alralin.commons.paylater.PayLaterInitiatePaymentResendResult
import com.alralin.nonui.AlraLin
import com.alralin.sms.TelephonySmsBroadcastReceiver
import com.alralin.ui.BaseFragment
import com.alralin.webview.WebViewActivity
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import common.FragmentArguments
import common.IntervalTicker
import common.MainScheduler
import common.PayLaterAnalytics
import common.PayLaterListener
import common.PayLaterVerifyLayoutBinding
import common.R
import common.SmsListener
import common.SmsPermissionHelper
import common.argument

class PayLaterVerifyInputFragment : BaseFragment<PayLaterVerifyLayoutBinding>(), SmsPermissionHelper.Callback, SmsListener {
    /**
     * Each property is backed by an argument key, and the second value passed to argument is its
     * default (empty strings, or the LazyPay display name for payLaterName).
     */
    private var base64Request by argument("base64_request", "")
    private var checksum by argument("checksum", "")
    private var transactionRefNo by argument(" transaction_ref_no", "")
    private var payLaterName by argument("pay_later_name", PayLaterEnum.LAZY_PAY.displayName)
    private var dueDate by argument("due_date", "")
    private var mobileNumber by argument("mobile_number", "")
    /**
     * Request code handed to SmsPermissionHelper for the SMS permission request.
     */
    private val requestCode = 104

    private val tncUrl = "https://lazypay.in/tnc"
    private val resendIntervalSec = 30L
    /**
     * The value 15 also marks a countdown in minutes. startResendTimer treats any duration equal
     * to it as minutes, so passing 15 gives a 15-minute wait, not 15 seconds.
     */
    private val resendTimerMinutesValue = 15L
    /**
     * Drives three things: the input length filter, the digit count in the extraction regex and
     * the exact-length rule that enables the verify button.
     */
    private val otpLength by lazy { 4 }
    /**
     * setOtpError shows an error with this code inline as an invalid-OTP message instead of
     * passing it up to the listener.
     */
    private val invalidOtpErrorCode = "LP_INCORRECT_OTP"

    // a broad cast receiver to listen to SMS
    private val telephonySmsBroadcastReceiver by lazy { TelephonySmsBroadcastReceiver(this) }

    /**
     * Set only when the hosting context implements PayLaterListener. Otherwise success, error and
     * close callbacks are skipped by the safe calls.
     */
    private var listener: PayLaterListener? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> PayLaterVerifyLayoutBinding = PayLaterVerifyLayoutBinding::inflate

    /**
     * Copies the typed arguments into the argument-backed properties, which onViewCreated, the
     * analytics calls and the network calls read later.
     */
    override fun applyArguments(arguments: FragmentArguments.PayLaterVerifyArgs) {
        base64Request = arguments.base64Request
        checksum = arguments.checksum
        payLaterName = arguments.payLaterName
        transactionRefNo = arguments.transactionRefNo
        dueDate = arguments.dueDate
        mobileNumber = arguments.mobileNumber
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if(context is PayLaterListener){
            listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The result comes back through the Callback, and onPermissionGranted then registers the
        // SMS receiver. With no activity attached, nothing is requested.
        activity?.let { SmsPermissionHelper(it, requestCode, this) }?.requestPermission(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.payLaterNameText.text = mobileNumber
        // Caps typing at otpLength characters, so the exact-length check on the verify button can
        // be reached but not passed.
        binding.otpInputLayout.editText?.filters = arrayOf(InputFilter.LengthFilter(otpLength))
        binding.contentGroup.visibility = View.VISIBLE
        binding.verifyButton.setText(R.string.dpay_pay_later_verify_and_pay)
        val boldDate = "<b>${dueDate}</b>"
        binding.tvPayLaterDueDate.setFromHtml(getString(R.string.dpay_pay_later_due_date, payLaterName, boldDate))

        val tnc = getString(R.string.dpay_pay_later_tnc, payLaterName)

        // The link starts payLaterName.length + 7 characters before the end of the formatted
        // string and covers 3 characters. For example, a 7-letter name in a 60-character string
        // gives a link from 46 to 49. The offset depends on the wording of dpay_pay_later_tnc, so
        // changing that resource moves the link.
        val startIndexAfterPayLaterName = tnc.length - (payLaterName.length + 7)
        binding.tncText.setHyperLinkedText(
            tnc,
            startIndexAfterPayLaterName,
            startIndexAfterPayLaterName + 3,
            Color.BLACK
        )
        binding.tncText.setOnHyperLinkedTextViewClickListener {
           openTermsPage()
        }
        binding.resendButton.setOnClickListener { resendOtp() }
        binding.verifyButton.setOnClickListener { payWithOtp() }

        binding.otpInputLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // True only at exactly otpLength characters, so an empty field or three digits
                // keep the button disabled.
                binding.verifyButton.isEnabled = (s?.length == otpLength)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })


        // First 30-second wait before resend is offered.
        startResendTimer(resendIntervalSec)
        activity?.let { showKeyboard(it) }
    }

    // a SMS receiver is registered when permission is received
    private fun registerSmsReceiver() {
        // Registered on the activity rather than the fragment, which is why onDestroy unregisters
        // through the activity as well.
        activity?.registerReceiver(telephonySmsBroadcastReceiver, IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION))
    }

    // method to extract OTP from the message
    private fun extractOtp(messageBody: String): String? {
        // With otpLength 4 the pattern is (\d{4}). Because find takes the first match, "Code
        // 123456" yields "1234", the first four digits of a longer run.
        val numberPattern =
            Pattern.compile("(\\d{${otpLength}})") // extract a number with matching length
        val matcher = numberPattern.matcher(messageBody)
        var otp = ""
        // if found the number reads the first found
        if (matcher.find()) {
            otp = matcher.group(1)
        }
        // Returns an empty string when nothing matches, and onSmsReceived treats a blank result as
        // no code.
        return otp
    }

    // method to start the resend button timer to enable resend otp
    private fun startResendTimer(durationInSeconds: Long) {
        // Only the exact value 15 switches ticking to minutes; 30 ticks every second.
        val isIntervalInMinutes = durationInSeconds == resendTimerMinutesValue
        val timerObserver = if (isIntervalInMinutes) {
            IntervalTicker.create(0, 1, TimeUnit.MINUTES)
        } else {
            IntervalTicker.create(0, 1, TimeUnit.SECONDS)
        }
        // For a duration of 30, the ticker emits 0 to 30 (take 31), and map turns these into 30
        // down to 0. Values 30 through 1 update the label and 0 shows the resend button. An error
        // from the ticker also reveals the button.
        compositeDisposable().add(timerObserver
            .take(durationInSeconds + 1)
            .observeOn(MainScheduler.get())
            .map { remaining -> durationInSeconds - remaining }
            .subscribe(
                { remainingTime ->
                    if (remainingTime > 0L) {
                        updateTimerText(remainingTime, isIntervalInMinutes)
                    } else {
                        showResendButton()
                    }
                }, { showResendButton() }
            )
        )
    }

    private fun resendOtp() {
        // Without an activity no request is made and nothing is shown.
        activity ?: return
        PayLaterAnalytics.trackResendStart(asAuthModel(base64Request), transactionRefNo, dueDate)
        AlraLin.getPayLater().initiatePaymentWithResendOtp(
            transactionRefNo,
            base64Request,
            checksum,
            object : ResponseListener {
                override fun onEvent(response: Response) {
                    if (response is Response.Complete) {
                        hideProgress()
                        val data =  (response.data as PayLaterInitiatePaymentResendResult)
                        PayLaterAnalytics.trackResendResult(asAuthModel(base64Request), transactionRefNo, dueDate, data.attemptsRemaining)
                        // For LazyPay, zero attempts remaining switches to a 15-minute wait,
                        // while, say, 2 remaining gives 30 seconds again. Other providers always
                        // wait 30 seconds.
                        if(PayLaterEnum.LAZY_PAY.displayName.equals(payLaterName, ignoreCase = true)) {
                            val resendTimer = if (data.attemptsRemaining > 0) {
                                resendIntervalSec
                            } else {
                                resendTimerMinutesValue
                            }
                            startResendTimer(resendTimer)
                        } else {
                            startResendTimer(resendIntervalSec)
                        }
                    } else if (response is Response.Error) {
                        hideProgress()
                        if(response.throwable is ErrorResult) {
                            val errorResult = response.throwable as ErrorResult
                            PayLaterAnalytics.trackResendError(asAuthModel(base64Request), transactionRefNo, dueDate, null, errorResult.code, errorResult.message)
                        }else{
                            PayLaterAnalytics.trackResendResult(asAuthModel(base64Request), transactionRefNo, dueDate, null, message = response.throwable.message)
                        }
                        // Any resend failure ends the flow through listener.onClose instead of
                        // leaving the user on this screen.
                        this@PayLaterVerifyInputFragment.closeParent()
                    } else if (response == Response.Loading) {
                        // Loading shows the progress bar, and both Complete and Error hide it.
                        this@PayLaterVerifyInputFragment.showProgress()
                    }
                }
            }
        )
    }

    private fun payWithOtp() {
        //start payment
        val otp = binding.otpInputLayout.editText ?: return
        val inputOtp = otp.text
        // Only checks that the field is not empty; the exact length is enforced by the button's
        // enable rule.
        if (inputOtp.isNotEmpty()) {
            setOtpError(false)
            submitOtp(otp.text.toString())
        } else {
            setOtpError(true)
        }
    }

    override fun onSmsReceived(sender: String?, message: String?) {
        // Both sender and body are required, though only the body is used afterwards.
        if(sender == null || message == null){
            return
        }

        val otp = extractOtp(message)
        if (!otp.isNullOrBlank()) {
            // Fills the field, moves the cursor to the end and submits at once, without waiting
            // for the verify button.
            binding.otpInputLayout.editText?.setText(otp)
            binding.otpInputLayout.editText?.setSelection(otp.length)
            submitOtp(otp)
        }
    }

    override fun onPermissionGranted() {
        registerSmsReceiver()
    }

    override fun onSmsTimeout() {
        // do nothing on timeout
    }

    private fun updateTimerText(remainingTime: Long, isInMinutes: Boolean) {
        // Hides the resend controls and shows the countdown label. A count of zero or less falls
        // through to showResendButton.
        if (remainingTime > 0L) {
            binding.preStringText.visibility = View.GONE
            binding.resendButton.visibility = View.GONE

            binding.timerContainer.visibility = View.VISIBLE
            binding.resendTimerText.visibility = View.VISIBLE
            // Fills the timer string with the remaining count and a unit label that depends on
            // whether the countdown is in minutes.
            binding.resendTimerText.text =
                String.format(
                    getString(R.string.otp_timer_text),
                    remainingTime,
                    if (isInMinutes) ",min" else "sec"
                )
        } else {
            showResendButton()
        }
    }

    // shows the resend button once the timer is over
    private fun showResendButton() {
        binding.timerContainer.visibility = View.GONE
        binding.resendTimerText.visibility = View.GONE
        binding.preStringText.visibility = View.VISIBLE
        binding.resendButton.visibility = View.VISIBLE
    }

    // submits the OTP to complete the payment
    private fun submitOtp(otp: String) {
        activity ?: return
        PayLaterAnalytics.trackPayStart(asAuthModel(base64Request), transactionRefNo, dueDate)
        AlraLin.getPayLater().payWithOtp(
            transactionRefNo,
            otp,
            base64Request,
            checksum,
            object : ResponseListener {
                override fun onEvent(response: Response) {
                    if (response is Response.Complete) {
                        hideProgress()
                        PayLaterAnalytics.trackPayResult(asAuthModel(base64Request), transactionRefNo, dueDate, true)
                        // On success the PaymentResult goes to the listener through
                        // onPaymentResult.
                        this@PayLaterVerifyInputFragment.onPaymentResult(response.data as PaymentResult)
                    } else if (response is Response.Error) {
                        this@PayLaterVerifyInputFragment.hideProgress()
                        if(response.throwable is ErrorResult) {
                            val errorResult = response.throwable as ErrorResult
                            PayLaterAnalytics.trackPayError(asAuthModel(base64Request), transactionRefNo, dueDate, true, errorResult.code, errorResult.message)
                        }else{
                            PayLaterAnalytics.trackPayResult(asAuthModel(base64Request), transactionRefNo, dueDate, true, message = response.throwable.message)
                        }
                        // setOtpError decides whether the failure becomes an inline message or is
                        // forwarded to listener.onError.
                        this@PayLaterVerifyInputFragment.onPaymentError(response.throwable)
                    } else if (response == Response.Loading) {
                        this@PayLaterVerifyInputFragment.showProgress()
                    }
                }
            })
    }

    fun onPaymentResult(paymentResult: PaymentResult) {
        listener?.onPaymentSuccess(paymentResult)
    }

    fun onPaymentError(throwable: Throwable) {
        setOtpError(true, throwable)
    }

    private fun closeParent() {
        listener?.onClose()
    }

    fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    fun hideProgress() {
        // INVISIBLE keeps the bar's layout space, unlike GONE.
        binding.progressBar.visibility = View.INVISIBLE
    }

    override fun onPause() {
        super.onPause()
        activity?.let { v -> hideKeyboard(v) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // unregisterReceiver throws IllegalArgumentException when the receiver was never
        // registered, for example when permission was not granted, and runCatching absorbs it.
        runCatching {
            activity?.unregisterReceiver(telephonySmsBroadcastReceiver)
        }
    }

    private fun openTermsPage() {
        // Hides the keyboard, then opens the fixed tncUrl in WebViewActivity titled with the terms
        // string.
        context?.let { hideKeyboard(it) }
        context?.let { view ->
            startActivity(
                WebViewActivity.newIntent(view,
                getString(R.string.dpay_terms_and_conditions),
                tncUrl)
            )
        }
    }
    /**
     * With enabled false, it clears the message and forwards any throwable to the listener.
     * Enabled with no throwable (empty input) turns on the error state with no text. Enabled with
     * an ErrorResult coded LP_INCORRECT_OTP shows the invalid_otp text. Any other throwable clears
     * the text and is forwarded to listener.onError.
     */
    private fun setOtpError(
        enabled: Boolean,
        throwable: Throwable? = null
    ) {
        binding.otpInputLayout.isErrorEnabled = enabled
        if (enabled) {
            if (throwable != null) {
                if(throwable is ErrorResult) {
                    if((throwable as ErrorResult).code == invalidOtpErrorCode){
                        binding.otpInputLayout.error = getString(R.string.invalid_otp)
                    }else{
                        binding.otpInputLayout.error = null
                        listener?.onError(throwable)
                    }
                }else{
                    binding.otpInputLayout.error = null
                    listener?.onError(throwable)
                }
            }else{
                binding.otpInputLayout.error = null
            }
        } else {
            binding.otpInputLayout.error = null
            if (throwable != null) {
                listener?.onError(throwable)
            }
        }
    }
}
