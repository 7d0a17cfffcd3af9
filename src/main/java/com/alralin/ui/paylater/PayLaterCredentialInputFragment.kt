/*
 * Shows a screen asking the user to confirm linking a pay-later account, then starts the pay-later
 * payment and reports the result to the hosting activity. The request, checksum, provider name and
 * offer tags are set through bindArguments, and authModel is parsed lazily from the base64 request
 * on first use. For that reason the request must be bound before the view is created. onAttach
 * keeps the activity as host only when it implements PayLaterCredentialHost; otherwise host stays
 * null and all result callbacks do nothing.
 */
package com.alralin.ui.paylater

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lib.dreampay.R
import com.lib.dreampay.databinding.FragmentWalletCredentialInputBinding
import com.alralin.commons.AuthModel
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.hideKeyboard
import com.alralin.commons.paylater.PayLaterEnum
import com.alralin.commons.paylater.PayLaterInitiatePaymentResult
import com.alralin.nonui.AlraLin
import com.alralin.ui.BaseFragment
import shared.Analytics
import o.PayLaterCredentialArgs
import shared.PayLaterCredentialHost
import shared.listArgument
import shared.stringArgument

internal class PayLaterCredentialInputFragment
    : BaseFragment<FragmentWalletCredentialInputBinding>() {

    // Set in onAttach. It stays null when the activity doesn't implement the host interface, and
    // then the host?. calls are skipped.
    private var host: PayLaterCredentialHost? = null

    private var base64Request: String by stringArgument("base64_request", "")

    private var checksum: String by stringArgument("checksum", "")

    private var payLaterName: String by stringArgument(
        "pay_later_name",
        PayLaterEnum.LAZY_PAY.displayName
    )

    private var offerTags: ArrayList<String> by listArgument("offer_tags", ArrayList<String>())

    // Decoded once on first access, so later changes to base64Request don't refresh it.
    private val authModel: AuthModel by lazy { base64Request.asAuthModel() }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentWalletCredentialInputBinding =
        FragmentWalletCredentialInputBinding::inflate

    // Copies all four argument values into the delegated properties. Call this before
    // onViewCreated, because authModel reads base64Request on first use.
    fun bindArguments(arguments: PayLaterCredentialArgs) {
        base64Request = arguments.base64Request
        checksum = arguments.checksum
        payLaterName = arguments.payLaterName
        offerTags = arguments.offerTags
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is PayLaterCredentialHost) {
            host = context
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle("Link Lazypay")
        binding.lazypayLogo.setImageResource(R.drawable.ic_lazypay)
        binding.linkWalletTitle.text = getString(R.string.link_wallet_with, payLaterName)
        binding.phoneText.text = authModel.customer.run { phone }
        binding.description.setText(R.string.account_link_desc)
        Analytics.trackScreenView(authModel)
        binding.closeButton.setOnClickListener { closeScreen() }
        binding.proceedButton.setOnClickListener { initiatePayment() }
    }

    private fun closeScreen() {
        Analytics.trackCloseClick(authModel)
        activity?.finish()
    }

    private fun initiatePayment() {
        Analytics.trackPayClick(authModel)
        // Without a phone number the host is dismissed and no payment call is made.
        if (authModel.customer.run { phone } == null) {
            dismissHost()                           // dismiss
        } else {
            // The listener can be called more than once. Loading shows progress, and Complete or
            // Error hides it before handing off to the host.
            AlraLin.payLater.initiatePayment(
                base64Request = base64Request,
                checksum = checksum,
                offerTags = offerTags,
                listener = object : ResponseListener {
                    override fun onEvent(response: Response) {
                        when {
                            response is Response.Complete -> {
                                hideProgress()
                                // response.data is cast to PayLaterInitiatePaymentResult, and any
                                // other type throws ClassCastException here.
                                notifyPaymentInitiated(
                                    transactionRefNo = (response.data as PayLaterInitiatePaymentResult).transactionRefNo,
                                    dueDate = (response.data as PayLaterInitiatePaymentResult).dueDate
                                )
                            }
                            response is Response.Error -> {
                                hideProgress()      // hide progress
                                dismissHost()       // dismiss
                            }
                            response == Response.Loading -> {
                                showProgress()      // show progress
                            }
                        }
                    }
                }
            )
        }
    }

    private fun notifyPaymentInitiated(transactionRefNo: String, dueDate: String) {
        host?.onPaymentInitiated(transactionRefNo, dueDate)
    }

    private fun dismissHost() {
        host?.dismiss()
    }

    private fun showProgress() {
        binding.progress.visibility = View.VISIBLE      // show progress
    }

    private fun hideProgress() {
        // INVISIBLE keeps the progress view's space in the layout, so the other views don't shift
        // when it hides.
        binding.progress.visibility = View.INVISIBLE    // hide progress
    }

    // Hides the keyboard whenever the screen leaves the foreground, including when closeScreen
    // finishes the activity.
    override fun onPause() {
        super.onPause()
        activity?.hideKeyboard()
    }

}
