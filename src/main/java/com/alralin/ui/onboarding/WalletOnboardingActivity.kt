/*
 * Runs the wallet onboarding flow inside one fragment container, driven by OnboardingStep
 * callbacks from the hosted fragments. The request string, checksum and wallet info are put into
 * the intent by newIntent and read back lazily under the same keys, then passed to every fragment
 * it creates. Each step either swaps the container's fragment (onboarding, details, result), shows
 * or hides a loading sheet, or finishes the activity with a complete or error result. Without
 * wallet info, the onboarding and result screens are never shown, because both builders run only
 * when that value is present.
 */
package com.alralin.ui.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentResult
import com.alralin.commons.finishWithCompleteResult
import com.alralin.commons.finishWithErrorResult
import com.alralin.commons.wallets.DreamXWalletInfo
import com.alralin.commons.wallets.WalletDetails
import com.alralin.ui.ViewBindingActivity
import com.alralin.ui.bottomsheets.LoadingBottomSheet
import core.ActivityWalletOnboardingBinding
import core.FragmentProvider
import core.OnboardingStep
import core.OnboardingStepListener
import core.R

internal class WalletOnboardingActivity : ViewBindingActivity<ActivityWalletOnboardingBinding>(), OnboardingStepListener {
    companion object {
        /**
         * The extra keys here must match the ones the lazy properties below read, or those
         * properties fall back to empty or null.
         */
        fun newIntent(context: Context, base64Request: String, checksum: String, dreamXWalletInfo: DreamXWalletInfo): Intent {
            val intent = Intent(context, WalletOnboardingActivity::class.java)
            intent.putExtra("base64_request", base64Request)
            intent.putExtra("checksum", checksum)
            intent.putExtra("dreamx_wallet_info", dreamXWalletInfo)
            return intent
        }
    }

    /**
     * A missing extra becomes an empty string rather than null, and that empty value is still
     * handed to every fragment.
     */
    private val base64Request: String by lazy {
        intent.extras?.getString("base64_request", null) ?: ""
    }

    private val checksum: String by lazy {
        intent.extras?.getString("checksum", null) ?: ""
    }

    /**
     * The safe cast yields null if the extra is absent or of another type; showOnboardingFragment
     * and showResult then do nothing.
     */
    private val dreamXWalletInfo: DreamXWalletInfo? by lazy {
        intent.extras?.getSerializable("dreamx_wallet_info") as? DreamXWalletInfo
    }

    override val bindingInflater: (LayoutInflater) -> ActivityWalletOnboardingBinding = ActivityWalletOnboardingBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on a fresh start: after recreation the fragment manager restores the container's
        // fragment, and replacing it here would restart the flow.
        if (savedInstanceState == null) {
            showOnboardingFragment()
        }
    }

    private fun showOnboardingFragment() {
        dreamXWalletInfo?.let { info ->
            supportFragmentManager.beginTransaction().replace(
                R.id.fragment_container,
                FragmentProvider.walletOnboardingFragment(base64Request, checksum, info)
            ).commit()
        }
    }

    override fun onOnboardingStep(onboardingStep: OnboardingStep) {
        when (onboardingStep) {
            is OnboardingStep.WalletDetailsReceived -> {
                // With JIT enabled the details screen is skipped and the result screen opens with
                // a null result. If wallet info is null this check is false, so the details
                // fragment opens with withJit passed as false.
                if (dreamXWalletInfo?.withJit == true) {
                    showResult(onboardingStep.details)
                } else {
                    supportFragmentManager.beginTransaction().replace(
                        R.id.fragment_container,
                        FragmentProvider.walletDetailsFragment(
                            base64Request,
                            checksum,
                            onboardingStep.details,
                            dreamXWalletInfo?.withJit ?: false
                        )
                    ).commit()
                }
            }
            is OnboardingStep.WalletResult -> showResult(
                onboardingStep.details,
                onboardingStep.result
            )
            is OnboardingStep.Completed -> finishWithCompleteResult(this, onboardingStep.result)
            is OnboardingStep.PaymentCompleted -> finishWithCompleteResult(this, onboardingStep.result)
            is OnboardingStep.Loading -> {
                // A new sheet is built on every Loading step, but it is only used when showing;
                // hiding looks up the earlier instance by its tag.
                val fragment = FragmentProvider.loadingBottomSheet(onboardingStep.title, onboardingStep.message)
                if (onboardingStep.shouldShow) {
                    fragment.show(supportFragmentManager, LoadingBottomSheet::class.java.name)
                } else {
                    // Dismisses the sheet shown earlier under the same tag
                    val dialog = supportFragmentManager.findFragmentByTag(LoadingBottomSheet::class.java.name) as? LoadingBottomSheet
                    dialog?.dismiss()
                }
            }
            // Failed and Cancelled both finish with an error result: an unknown error and a user
            // cancellation, respectively.
            OnboardingStep.Failed -> {
                finishWithErrorResult(this, ErrorResult.unknown())
            }
            OnboardingStep.Cancelled -> {
                finishWithErrorResult(
                    this,
                    ErrorResult.userCancelled()
                )
            }
            // Replaces whatever is in the container with a fresh onboarding fragment built from
            // the same extras.
            OnboardingStep.Restart -> showOnboardingFragment()
        }
    }

    /**
     * The result is null when reached from WalletDetailsReceived, and is set only by the
     * WalletResult step.
     */
    private fun showResult(details: WalletDetails, result: PaymentResult? = null) {
        dreamXWalletInfo?.let { info ->
            supportFragmentManager.beginTransaction().replace(
                R.id.fragment_container,
                FragmentProvider.walletResultFragment(base64Request, result, details, info)
            ).commit()
        }
    }

    // Back is ignored while the success screen is shown
    override fun onBackPressed() {
        // super is never called, so back never pops fragments. Any other fragment, or an empty
        // container, finishes with a user-cancelled error.
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container)
        if (fragment !is CreateWalletSuccessFragment) {
            finishWithErrorResult(this, ErrorResult.userCancelled())
        }
    }
}
