/*
 * Runs a two-step wallet linking flow inside one activity, showing a link fragment and then an OTP
 * verification fragment in the same container. Callers build the launch intent with newIntent, and
 * the lazy properties read those extras back on first use. The hosted fragments report progress
 * through the WalletLinkListener callbacks: a sent OTP moves the flow to the verify step, a failed
 * send shows a snackbar, and a linked wallet ends the activity with the wallet details.
 */
package com.alralin.ui.wallets

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.alralin.R
import com.alralin.commons.finishWithCompleteResult
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletDetails
import com.alralin.ui.BaseActivity
import com.lib.dreampay.databinding.ActivityPaytmLinkFlowBinding
import shared.ToolbarLayoutBinding
import shared.WalletLinkFragmentFactory
import shared.WalletLinkListener
import shared.WalletLinkStep
import shared.showSnackbar

class WalletLinkActivity : BaseActivity<ActivityPaytmLinkFlowBinding>(),
    WalletLinkListener {

    /**
     * The launch intent must carry a Wallet under wallet_type; if it is absent, the cast to the
     * non-null type throws on first access.
     */
    private val wallet: Wallet by lazy { intent.extras?.getSerializable("wallet_type") as Wallet }
    /**
     * Missing request or checksum extras fall back to an empty string, so the fragments receive
     * non-null values.
     */
    private val base64Request: String by lazy {
        intent.extras?.getString("base64_request", null) ?: ""
    }
    private val checksum: String by lazy {
        intent.extras?.getString("checksum", null) ?: ""
    }
    private val isCredentialEditable: Boolean by lazy {
        intent.extras?.getBoolean("credential_editable", false) ?: false
    }

    companion object {
        fun newIntent(
            context: Context, wallet: Wallet, base64Request: String, checksum: String,
            credentialEditable: Boolean
        ): Intent {
            val intent = Intent(context, WalletLinkActivity::class.java)
            intent.putExtra("wallet_type", wallet)
            intent.putExtra("base64_request", base64Request)
            intent.putExtra("checksum", checksum)
            intent.putExtra("credential_editable", credentialEditable)
            return intent
        }
    }

    override val bindingInflater: (LayoutInflater) -> ActivityPaytmLinkFlowBinding =
        ActivityPaytmLinkFlowBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbarLayout.toolbar)
        setupToolbar()
        // Only the first creation shows the link step; after recreation the fragment manager
        // restores whichever step was showing, and adding it again would reset the flow.
        if (savedInstanceState == null) {
            showStep(WalletLinkStep.LinkWallet(base64Request, checksum, isCredentialEditable))
        }
    }

    override val toolbarLayout: ToolbarLayoutBinding get() = binding.toolbarLayout

    private fun showStep(step: WalletLinkStep) {
        val fragment = when (step) {
            is WalletLinkStep.LinkWallet -> {
                WalletLinkFragmentFactory
                    .newLinkFragment(wallet, step.base64Request, step.checksum, step.credentialEditable)
            }
            is WalletLinkStep.VerifyOtp -> {
                setToolbarTitle("Verify OTP")
                // The verify step takes the request and checksum from the activity's own extras
                // rather than from the step object.
                WalletLinkFragmentFactory.newVerifyFragment(
                    wallet, base64Request, checksum,
                    step.mobileNumber, step.validateToken
                )
            }
        }
        replaceFragment(fragment)
    }

    private fun replaceFragment(fragment: Fragment) {
        // No back stack entry is added, so each step replaces the previous one and Back leaves the
        // activity instead of returning to the link step.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .commit()
    }

    override fun onOtpSent(mobileNumber: String, validateToken: String) {
        showStep(WalletLinkStep.VerifyOtp(base64Request, checksum, mobileNumber, validateToken))
    }

    override fun onOtpSendFailed() {
        val rootView = window.decorView.findViewById<View>(android.R.id.content)
        rootView.showSnackbar("", "Couldn't send OTP. Please try again.", false)
    }

    override fun onWalletLinked(walletDetails: WalletDetails) {
        finishWithCompleteResult(this, walletDetails)
    }

}
