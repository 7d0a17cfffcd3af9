/*
 * Hosts the pay-later payment flow, which has two screens shown one at a time in a single
 * container: a start screen, then an OTP verification screen. newIntent stores the request,
 * checksum and optional offer tags as extras, which lazy properties read back. The fragments
 * report through PayLaterListener: an OTP request moves to the verification screen, while a send
 * failure only shows a message. A payment success finishes with a complete result, and a payment
 * error shows a message and then finishes with an error. Every screen change replaces the
 * container's fragment without adding it to the back stack.
 */
package com.alralin.ui.paylater

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.alralin.commons.PaymentResult
import com.alralin.commons.asAuthModel
import com.alralin.commons.finishWithCompleteResult
import com.alralin.commons.finishWithErrorResult
import com.alralin.commons.paylater.PayLaterEnum
import com.alralin.ui.BaseActivity
import core.ActivityPayLaterBinding
import core.FragmentProvider
import core.PayLaterListener
import core.PayLaterScreen
import core.R
import core.ToolbarLayoutBinding
import core.showMessage

internal class PayLaterActivity : BaseActivity<ActivityPayLaterBinding>(), PayLaterListener {
    companion object {
        fun newIntent(
            context: Context,
            base64Request: String,
            checksum: String,
            offerTags: ArrayList<String>?
        ): Intent {
            val intent = Intent(context, PayLaterActivity::class.java)
            intent.putExtra("base64_request", base64Request)
            intent.putExtra("checksum", checksum)
            offerTags?.let {
                // The extra is written only when tags are given, so getOfferTags reads null when
                // the caller passed null.
                intent.putStringArrayListExtra("offer_tags", ArrayList(it))
            }
            return intent
        }
    }

    /**
     * A missing extra becomes an empty string, and that value is still passed to the fragments and
     * to asAuthModel.
     */
    private val getBase64Request: String by lazy {
        intent.extras?.getString("base64_request", null) ?: ""
    }

    private val getChecksum: String by lazy {
        intent.extras?.getString("checksum", null) ?: ""
    }

    private val getOfferTags: ArrayList<String>? by lazy {
        intent.extras?.getStringArrayList("offer_tags")
    }

    override val toolbarLayout: ToolbarLayoutBinding
        get() = binding.toolbarLayout

    override val bindingInflater: (LayoutInflater) -> ActivityPayLaterBinding = ActivityPayLaterBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbarLayout.toolbar)
        setupToolbar()
        // Skipped after recreation, because the restored fragment is already in the container.
        if (savedInstanceState == null) {
            showPayLaterFragment(PayLaterScreen.Start(getBase64Request, getChecksum))
        }
    }

    private fun showPayLaterFragment(screen: PayLaterScreen) {
        // The toolbar title is set only for the OTP screen. The start screen takes its request and
        // checksum from the screen object, while the OTP screen reads the activity's own extras.
        val fragment = when (screen) {
            is PayLaterScreen.Start -> {
                FragmentProvider.payLaterFragment(
                    screen.base64Request,
                    screen.checksum,
                    PayLaterEnum.LAZY_PAY.displayName,
                    getOfferTags
                )
            }
            is PayLaterScreen.VerifyOtp -> {
                showTitle(title = "Verify OTP")
                FragmentProvider.otpFragment(
                    getBase64Request,
                    getChecksum,
                    PayLaterEnum.LAZY_PAY.displayName,
                    screen.transactionRefNo,
                    screen.dueDate,
                    screen.phone
                )
            }
        }
        replaceFragment(fragment)
    }

    private fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .commit()
    }

    /**
     * The phone number is decoded from the request with asAuthModel; if it is null, an empty
     * string is passed instead.
     */
    override fun onOtpRequested(transactionRefNo: String, dueDate: String) {
        showPayLaterFragment(
            PayLaterScreen.VerifyOtp(
                getBase64Request,
                getChecksum,
                asAuthModel(getBase64Request).customer.phone ?: "",
                transactionRefNo,
                dueDate
            )
        )
    }

    /**
     * The activity stays on the current screen so the user can retry; the message has an empty
     * title.
     */
    override fun onOtpSendFailed() {
        showMessage(
            window.decorView.findViewById<View>(android.R.id.content),
            "",
            "Couldn't send OTP. Please try again.",
            false
        )
    }

    override fun onPaymentSuccess(paymentResult: PaymentResult) {
        finishWithCompleteResult(this, paymentResult)
    }

    /**
     * When the throwable has no message, a fixed incorrect-OTP text is shown. The activity then
     * finishes at once with that throwable as its error result.
     */
    override fun onPaymentError(throwable: Throwable) {
        showMessage(
            window.decorView.findViewById<View>(android.R.id.content),
            "",
            throwable.message ?: "Incorrect OTP. Please try again.",
            false
        )
        finishWithErrorResult(this, throwable)
    }
}
