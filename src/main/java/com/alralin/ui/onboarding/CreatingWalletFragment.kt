/*
 * Shows a loading screen while a credit order is placed on the wallet, then reports the outcome to
 * the host. onViewCreated logs the start, sets the texts and runs autoOrder. A completed order
 * leads to fetchWalletDetails, and both its success and its failure end in finishWith, which sends
 * WalletCreated. A failed order hides the spinner and offers a retry sheet, whose onRetry sends
 * Retry back to the host.
 */
package com.alralin.ui.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.alralin.commons.PaymentResult
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletDetails
import com.alralin.commons.wallets.WalletOrderType
import com.alralin.nonui.AlraLin
import com.alralin.ui.ViewBindingFragment
import lib.Analytics
import lib.FragmentCreatingWalletBinding
import lib.OnboardingArguments
import lib.OnboardingCallback
import lib.OnboardingEvent
import lib.R
import lib.RetryBottomSheetFactory
import lib.RetryListener
import lib.argument
import lib.nullableArgument

class CreatingWalletFragment : ViewBindingFragment<FragmentCreatingWalletBinding>(), RetryListener {

    private var base64Request by argument("base64_request", "")
    private var checksum by argument("checksum", "")
    private var walletDetails: WalletDetails? by nullableArgument("wallet_details")
    private var isJit by argument("is_jit", false)
    
    /**
     * Set only when the host context implements OnboardingCallback; otherwise it stays null and
     * every event sent through it is skipped.
     */
    private var listener: OnboardingCallback? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCreatingWalletBinding =
        FragmentCreatingWalletBinding::inflate

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnboardingCallback) {
            listener = context
        }
    }

    /**
     * Overwrites all four argument-backed fields. onViewCreated reads them, so this must run
     * before the view is created, or the defaults (empty strings, false) are used.
     */
    fun bindArguments(arguments: OnboardingArguments.CreatingWallet) {
        base64Request = arguments.base64Request
        checksum = arguments.checksum
        walletDetails = arguments.walletDetails
        isJit = arguments.isJit
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.trackWalletCreation(base64Request.asAuthModel(), false)
        
        updateLoadingUi()
        fetchAutoOrder()
    }

    private fun updateLoadingUi() {
        // isJit switches the balance label, the JIT info view and the loading message together, so
        // texts from the two modes are never mixed.
        if (isJit) {
            binding.balanceLabel.text = getString(R.string.dpay_available_amount)
            binding.jitInfo.isVisible = true
            binding.loadingMessage.text = getString(R.string.dpay_jit_loading_message)
        } else {
            binding.balanceLabel.text = getString(R.string.dpay_wallet_balance)
            binding.jitInfo.isVisible = false
            binding.loadingMessage.text = getString(R.string.dpay_non_jit_loading_message)
        }
    }

    private fun fetchAutoOrder() {
        // Each Response is handled as it arrives. Loading shows the spinner and message, Complete
        // moves on to the details step, and Error hides both and offers a retry. Any other
        // response type is ignored.
        AlraLin.getWallet().autoOrder(base64Request, checksum, Wallet.ALRALIN, WalletOrderType.CREDIT, object : ResponseListener {
            override fun onEvent(response: Response) {
                when (response) {
                    Response.Loading -> {
                        binding.progressBar.isVisible = true
                        binding.loadingMessage.isVisible = true
                    }

                    is Response.Complete -> {
                        // The order result is held here and passed along, so it can still be
                        // reported if the details call fails.
                        fetchWalletDetails(response.data as PaymentResult)
                    }

                    is Response.Error -> {
                        binding.progressBar.isVisible = false
                        binding.loadingMessage.isVisible = false
                        showRetryBottomSheet()
                    }

                    else -> {}
                }
            }
        })
    }

    private fun fetchWalletDetails(result: PaymentResult) {
        AlraLin.getWallet().fetchWalletDetails(
            base64Request,
            checksum,
            Wallet.ALRALIN,
            object : ResponseListener {
                override fun onEvent(response: Response) {
                    when (response) {
                        is Response.Complete -> {
                            finishWith(result, response.data as WalletDetails?)
                        }

                        is Response.Error -> {
                            // A failed details lookup still ends the flow with the order result,
                            // only with null details.
                            finishWith(result, null)
                        }

                        else -> {}
                    }
                }
            }
        )
    }

    // Keeps the meta map from the wallet details passed in as arguments
    private fun finishWith(result: PaymentResult, details: WalletDetails?) {
        // If details is null, nothing is copied; if the argument details are null, the fetched
        // meta map is replaced by null.
        details?.walletMetaMapDetails = walletDetails?.walletMetaMapDetails
        listener?.onEvent(OnboardingEvent.WalletCreated(result, details))
    }

    private fun showRetryBottomSheet() {
        if (canShowRetryBottomSheet()) {
            RetryBottomSheetFactory.newInstance().show(childFragmentManager, "RetryBottomSheet")
        }
    }

    private fun canShowRetryBottomSheet(): Boolean {
        val activity = activity ?: return false
        val tag = "RetryBottomSheet"
        // The tag check stops a second sheet stacking up on repeated errors. The activity checks
        // avoid showing a dialog on an activity that is going away. This tag must match the one
        // used in showRetryBottomSheet.
        return childFragmentManager.findFragmentByTag(tag) == null && !activity.isFinishing && !activity.isDestroyed
    }

    // Called by the retry sheet; the host decides how to retry
    override fun onRetry() {
        // This fragment neither reruns fetchAutoOrder nor closes the sheet here.
        listener?.onEvent(OnboardingEvent.Retry)
    }

}
