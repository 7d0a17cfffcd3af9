/*
 * Collects a numeric code that has been sent by SMS for a wallet and checks it with the AlraLin
 * wallet service. Arguments arrive through fragment arguments or applyArguments. The view shows
 * the mobile number, limits input to otpLength digits and starts a 30-second countdown that ends
 * by offering resend. SMS permission is requested in onCreate; once onSmsReady fires, a broadcast
 * receiver is registered, and onOtpReceived fills in the code and verifies it. validateToken is
 * shared between sendOtp, which refreshes it, and verifyOtp, which sends it; results reach the
 * host through SmsListenerHost.
 */
package com.alralin.ui.wallets

import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.provider.Telephony
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.hideKeyboard
import com.alralin.commons.showKeyboard
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletDetails
import com.alralin.nonui.AlraLin
import com.alralin.sms.TelephonySmsBroadcastReceiver
import com.alralin.ui.BaseFragment
import com.lib.dreampay.R
import com.lib.dreampay.databinding.FragmentWalletVerifyCredentialBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import lib.FragmentArgs
import lib.SmsListener
import lib.SmsPermissionHelper
import lib.WalletAnalytics
import lib.WalletScreen

internal class WalletVerifyInputFragment :
    BaseFragment<FragmentWalletVerifyCredentialBinding>(),
    SmsPermissionHelper.Callback, SmsListener {
    /**
     * Each value is delegated to FragmentArgs.argument with the key and default shown;
     * applyArguments overwrites them.
     */
    private var base64Request: String by FragmentArgs.argument(this, "base64_request", "")
    private var checksum: String by FragmentArgs.argument(this, "checksum", "")
    /**
     * Replaced after each successful resend and passed to every verify call, so verification uses
     * the token from the latest send.
     */
    private var validateToken: String by FragmentArgs.argument(this, "validate_token", "")
    private var mobileNumber: String by FragmentArgs.argument(this, "mobile_number", "")
    private var wallet: Wallet by FragmentArgs.argument(this, "wallet_type", Wallet.PAYTM)

    /**
     * Countdown length; startCountdown emits otpTimeoutSeconds + 1 ticks, from 30 down to 0.
     */
    private val otpTimeoutSeconds = 30L
    /**
     * PAYTM, MOBIKWIK and ALRALIN use 6-digit codes; every other wallet uses 5. This length
     * drives the input filter, the verify button state and SMS extraction.
     */
    private val otpLength: Int by lazy { if (wallet == Wallet.PAYTM || wallet == Wallet.MOBIKWIK || wallet == Wallet.ALRALIN) 6 else 5 }
    /**
     * Set in onAttach only when the host context implements SmsListenerHost; when it is null,
     * verified and finished callbacks go nowhere.
     */
    private var listener: SmsListenerHost? = null
    private val requestCode = 104

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentWalletVerifyCredentialBinding
        get() = FragmentWalletVerifyCredentialBinding::inflate

    /**
     * Must run before the view is created: onViewCreated reads mobileNumber, and the first read of
     * the lazy otpLength fixes the length from whatever wallet holds at that moment.
     */
    fun applyArguments(arguments: WalletScreen.WalletVerifyArgs) {
        arguments?.let {
            base64Request = it.base64Request
            wallet = it.wallet
            checksum = it.checksum
            validateToken = it.validateToken
            mobileNumber = it.mobileNumber
        }
    }

    /**
     * Built with this fragment as its listener, and created on first use.
     */
    private val smsReceiver: TelephonySmsBroadcastReceiver by lazy {
        TelephonySmsBroadcastReceiver(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SmsListenerHost) {
            this.listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The helper receives this fragment as its Callback, so onSmsReady, and with it receiver
        // registration, depends on this request.
        activity?.let { SmsPermissionHelper(it, requestCode, this) }?.request(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mobileNumberText.text = this.mobileNumber
        // Caps typed input at otpLength, for example 6 characters for PAYTM and 5 for other
        // wallets.
        binding.otpInputLayout.editText?.filters = arrayOf(InputFilter.LengthFilter(otpLength))
        WalletAnalytics.trackWalletVerifyOtpView(base64Request.asAuthModel(), wallet.name)
        binding.resendOtpButton.setOnClickListener { sendOtp() }
        binding.verifyOtpButton.setOnClickListener { onContinueClicked() }
        binding.otpInputLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Enabled only at exact length: with a 5-digit wallet, 5 characters enable the
                // button and 4 disable it.
                binding.verifyOtpButton.isEnabled = s?.length == otpLength
            }
        })
        // The countdown hides the resend controls until it reaches zero.
        startCountdown()
        activity?.let { it.showKeyboard() }
    }

    private fun sendOtp() {
        if (activity != null) {
            // Loading shows progress. Complete stores the new token and restarts the countdown.
            // Error hides progress and calls onFinished, which hands control back to the host.
            AlraLin.getWallet().sendOtp(mobileNumber, base64Request, checksum, wallet, ResponseListener { response ->
                when (response) {
                    is Response.Complete -> {
                        validateToken = response.data.validateToken
                        hideProgress()
                        startCountdown()
                    }
                    is Response.Error -> {
                        hideProgress()
                        onFinished()
                    }
                    Response.Loading -> {
                        showProgress()
                    }
                }
            }, resendOtp = true)
        }
    }

    private fun onContinueClicked() {
        // Empty input shows the error without a service call; non-empty input of any length is
        // sent for verification.
        binding.otpInputLayout.editText?.let { editText ->
            if (editText.text.isNotEmpty()) {
                showOtpError(false)
                verifyOtp(editText.text.toString())
            } else {
                showOtpError(true)
            }
        }
    }

    private fun verifyOtp(otp: String) {
        if (activity != null) {
            // Complete forwards the wallet details to the host. Error shows the invalid-code
            // message, and the throwable is not inspected.
            AlraLin.getWallet().verifyOtp(base64Request, checksum, wallet, otp, validateToken, ResponseListener { response ->
                when (response) {
                    is Response.Complete -> {
                        hideProgress()
                        onWalletVerified(response.data)
                    }
                    is Response.Error -> {
                        hideProgress()
                        onVerifyError(response.throwable)
                    }
                    Response.Loading -> {
                        showProgress()
                    }
                }
            })
        }
    }

    private fun showOtpError(show: Boolean) {
        binding.otpInputLayout.isErrorEnabled = show
        if (show) {
            binding.otpInputLayout.error = getString(R.string.invalid_otp)
        } else {
            binding.otpInputLayout.error = null
        }
    }

    private fun registerSmsReceiver() {
        // Registered on the activity for SMS_RECEIVED broadcasts, so incoming messages reach this
        // fragment through the receiver.
        activity?.registerReceiver(smsReceiver, IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION))
    }

    private fun extractOtp(message: String): String? {
        // Finds the first run of otpLength consecutive digits, even inside a longer number. With
        // length 6, "code 123456" gives "123456"; with length 5, "12345678" gives "12345". With no
        // match it returns an empty string, which onOtpReceived treats as blank.
        val matcher = Pattern
            .compile("(\\d{$otpLength})")
            .matcher(message)

        return if (matcher.find()) matcher.group(1)
        else ""
    }

    private fun startCountdown() {
        // interval emits 0, 1, 2 and so on, starting immediately; take(31) stops after 30; map
        // turns each tick into seconds left, 30 down to 0. Positive values update the label; 0 or
        // a stream error ends the countdown.
        compositeDisposable.add(
            Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(otpTimeoutSeconds + 1)
                .observeOn(AndroidSchedulers.mainThread())
                .map { otpTimeoutSeconds - it }
                .subscribe({
                    if (it > 0) {
                        updateCountdown(it)
                    } else {
                        onCountdownExpired()
                    }
                }, { onCountdownExpired() })
        )
    }

    private fun updateCountdown(secondsRemaining: Long) {
        if (secondsRemaining > 0) {
            binding.resendOtpLabel.visibility = View.GONE
            binding.resendOtpButton.visibility = View.GONE
            binding.otpTimerLabel.visibility = View.VISIBLE
            binding.otpTimerText.visibility = View.VISIBLE
            // The string resource is formatted with the seconds left and the unit "sec", for
            // example 12 and "sec".
            binding.otpTimerText.text = getString(R.string.otp_timer_text)
                .format(*arrayOf(secondsRemaining, "sec"))
        } else {
            onCountdownExpired()
        }
    }

    private fun onCountdownExpired() {
        // Records the timeout and swaps the timer views for the resend label and button.
        WalletAnalytics.trackWalletOtpTimeout(base64Request.asAuthModel(), wallet.name)
        binding.otpTimerLabel.visibility = View.GONE
        binding.otpTimerText.visibility = View.GONE
        binding.resendOtpLabel.visibility = View.VISIBLE
        binding.resendOtpButton.visibility = View.VISIBLE
    }

    override fun onSmsReady() {
        registerSmsReceiver()
    }

    override fun onSmsTimeout() {

    }

    override fun onOtpReceived(sender: String?, message: String?) {
        // Sender and message must both be non-null; the sender is not otherwise checked.
        if (sender != null && message != null) {
            val otp = extractOtp(message)
            if (!otp.isNullOrBlank()) {
                WalletAnalytics.trackWalletOtpReceived(base64Request.asAuthModel(), wallet.name)
                // Setting the text also fires onTextChanged, so the verify button is enabled when
                // the length matches.
                binding.otpInputLayout.editText?.setText(otp)
                // Moves the cursor to the end, then verifies at once without waiting for the
                // button.
                binding.otpInputLayout.editText?.setSelection(otp.length)
                verifyOtp(otp)
            }
        }
    }

    fun onWalletVerified(walletDetails: WalletDetails) {
        listener?.onWalletVerified(walletDetails)
    }

    fun onVerifyError(throwable: Throwable) {
        showOtpError(true)
    }

    fun onFinished() {
        listener?.onFinished()
    }

    fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    fun hideProgress() {
        // INVISIBLE keeps the bar's layout space, so the views around it do not shift.
        binding.progressBar.visibility = View.INVISIBLE
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard that onViewCreated opened.
        activity?.let { it.hideKeyboard() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // runCatching absorbs the exception unregisterReceiver throws when the receiver was never
        // registered, for example when onSmsReady never fired.
        runCatching {
            activity?.unregisterReceiver(smsReceiver)
        }
    }
}
