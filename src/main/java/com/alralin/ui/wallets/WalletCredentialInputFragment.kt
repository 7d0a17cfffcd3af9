/*
 * Fragment that shows a wallet's branding and the customer's phone, then asks for an OTP to link
 * that wallet. Its arguments go through fragmentArgument delegates and are set by applyArguments.
 * authModel and walletName are derived from them lazily, so the arguments must be set before the
 * view is created. The send-OTP button calls AlraLin.wallet.sendOtp. Success or failure is
 * reported to the host through WalletCredentialListener, while the cancel button closes the host
 * activity directly.
 */
package com.alralin.ui.wallets

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alralin.commons.AuthModel
import com.alralin.commons.Response
import com.alralin.commons.asAuthModel
import com.alralin.commons.hideKeyboard
import com.alralin.commons.wallets.SendOtpResult
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.Wallet.AMAZONPAY
import com.alralin.commons.wallets.Wallet.ALRALIN
import com.alralin.commons.wallets.Wallet.MOBIKWIK
import com.alralin.commons.wallets.Wallet.PAYTM
import com.alralin.commons.wallets.Wallet.PHONEPE
import com.alralin.nonui.AlraLin
import com.alralin.ui.BaseFragment
import com.lib.dreampay.R
import com.lib.dreampay.databinding.FragmentWalletCredentialInputBinding
import o.Analytics
import o.WalletArgs.WalletCredentialArgs
import o.WalletCredentialListener
import o.fragmentArgument

internal class WalletCredentialInputFragment : BaseFragment<FragmentWalletCredentialInputBinding>() {
    /**
     * Each property is read and written through fragmentArgument under its key, with the second
     * value as the default.
     */
    private var base64Request: String by fragmentArgument("base64_request", "")
    private var checksum: String by fragmentArgument("checksum", "")
    private var wallet: Wallet by fragmentArgument("wallet_type", Wallet.PAYTM)
    private var isMobileNumberEditable: Boolean by fragmentArgument("credential_editable", false)

    /**
     * Set only when the host context implements WalletCredentialListener. Otherwise it stays null
     * and the notify methods do nothing.
     */
    private var listener: WalletCredentialListener? = null
    /**
     * Decoded on first access, which is in onViewCreated. Later changes to base64Request are not
     * picked up.
     */
    private val authModel: AuthModel by lazy { base64Request.asAuthModel() }
    private val walletName: String by lazy {
        // Used as an expression with no else, so this when must cover every Wallet constant. A new
        // constant will not compile until it gets a name here.
        when(wallet) {
            PAYTM -> "Paytm"
            PHONEPE -> "PhonePe"
            MOBIKWIK -> "MobiKwik"
            AMAZONPAY -> "AmazonPay"
            ALRALIN -> "Lumawallet"
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentWalletCredentialInputBinding =
        FragmentWalletCredentialInputBinding::inflate

    /**
     * Must run before the view is created, because authModel and walletName cache values built
     * from these fields on first use.
     */
    fun applyArguments(arguments: WalletCredentialArgs) {
        wallet = arguments.wallet
        base64Request = arguments.base64Request
        checksum = arguments.checksum
        isMobileNumberEditable = arguments.isMobileNumberEditable
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is WalletCredentialListener) {
            this.listener = context as WalletCredentialListener
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle("Link Wallet")
        Analytics.trackScreen(authModel, wallet.name)

        // AMAZONPAY falls to the else branch, leaving logoImage as the layout sets it.
        when (wallet) {
            PAYTM -> {
                binding.logoImage.setImageResource(R.drawable.ic_paytm_logo)
            }
            MOBIKWIK -> {
                binding.logoImage.setImageResource(R.drawable.ic_mobikwik_logo)
            }
            PHONEPE -> {
                binding.logoImage.setImageResource(R.drawable.ic_phonepe_logo)
            }
            ALRALIN -> {
                binding.logoImage.setImageResource(R.drawable.alralin_red)
                binding.logoCaption.visibility = View.GONE
            }
            else -> {}
        }
        binding.linkWalletText.text =
                getString(R.string.link_wallet_with, walletName)
        binding.phoneText.text = authModel.customer.phone
        binding.descriptionText.setText(R.string.account_link_desc)
        binding.cancelButton.setOnClickListener {
            cancelLinking()
        }
        binding.sendOtpButton.setOnClickListener {
            requestOtp()
        }

    }

    /**
     * Closes the host without calling the listener, unlike the failure paths in requestOtp.
     */
    private fun cancelLinking() {
        activity?.finish()
    }

    override fun onPause() {
        super.onPause()
        activity?.hideKeyboard()
    }

    private fun requestOtp() {
        // Without a phone number no OTP can be sent, so the listener is told of cancellation and
        // the method returns before any request.
        val phone = authModel.customer.phone ?: kotlin.run {
            notifyCancelled()
            return
        }
        AlraLin.wallet.sendOtp(phone, base64Request, checksum, wallet, {
            // Loading shows the progress bar, and both Complete and Error hide it before the
            // listener is notified.
            when (it) {
                is Response.Complete<*> -> {
                    hideProgressBar()
                    // The number passed on is the one in SendOtpResult, not the locally read
                    // phone.
                    notifyOtpSent((it.data as SendOtpResult).mobileNumber, (it.data as SendOtpResult).validateToken)
                }
                is Response.Error -> {
                    hideProgressBar()
                    notifyCancelled()
                }
                Response.Loading -> {
                    showProgressBar()
                }
            }
        }, false)
    }

    private fun notifyOtpSent(mobileNumber: String, validateToken: String) {
        listener?.onOtpSent(mobileNumber, validateToken)
    }

    private fun notifyCancelled() {
        listener?.onCancelled()
    }

    private fun showProgressBar() {
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun hideProgressBar() {
        // INVISIBLE, unlike GONE, keeps the bar's space in the layout.
        binding.progressBar.visibility = View.INVISIBLE
    }
}
