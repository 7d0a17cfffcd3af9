/*
 * Shows the success screen after a wallet is created: it reads payment, wallet and DreamX info
 * from fragment arguments, formats the balance as a two-size styled amount, fills the bonus, JIT
 * and benefit views, and logs a success-shown analytics event. The retry, download and open-store
 * buttons, and handleClick, go through openStoreOrDownload, which tries a store link and falls
 * back to an APK download. onDoneClick hands a WalletFlowResult to the WalletFlowListener that
 * onAttach captured. The argument fields must be set, through the arguments bundle or
 * applyArguments, before the view is created, because binding and the lazy authModel read them
 * then.
 */
package com.alralin.ui.onboarding

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alralin.commons.PaymentResult
import com.alralin.commons.asAuthModel
import com.alralin.commons.wallets.Android
import com.alralin.commons.wallets.DreamXWalletInfo
import com.alralin.commons.wallets.WalletDetails
import com.alralin.ui.ViewBindingFragment
import com.alralin.ui.commons.CustomTypefaceSpan
import o.CurrencyFormatter
import o.WalletDetailsClickListener
import o.WalletSuccessClickListener
import shared.FragmentCreateWalletSuccessBinding
import shared.OnboardingAnalytics
import shared.R
import shared.SubSectionAdapter
import shared.WalletFlowListener
import shared.WalletFlowResult
import shared.WalletSuccessScreen
import shared.argument
import shared.argumentOrDefault

class CreateWalletSuccessFragment : ViewBindingFragment<FragmentCreateWalletSuccessBinding>() {

    override val bindingInflater = FragmentCreateWalletSuccessBinding::inflate

    private var paymentResult: PaymentResult? by argument("payment_result")
    private var base64Request: String by argumentOrDefault("base64_request", "")
    private var walletDetails: WalletDetails? by argument("wallet_details")
    private var dreamXWalletInfo: DreamXWalletInfo? by argument("dreamx_wallet_info")

    private var apkUrl = "https://app.platform.example/android/wallet-prod-release.apk"
    private var listener: WalletFlowListener? = null

    /**
     * Lazy, so it decodes base64Request only on first use; a later change to base64Request is not
     * picked up.
     */
    private val authModel by lazy { base64Request.asAuthModel() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener stays null when the host does not implement WalletFlowListener, and
        // onDoneClick then does nothing.
        if (context is WalletFlowListener) listener = context
    }

    /**
     * Must run before onViewCreated, and before anything touches authModel, for these values to
     * reach the views and analytics.
     */
    fun applyArguments(arguments: WalletSuccessScreen.Arguments) {
        base64Request = arguments.base64Request
        paymentResult = arguments.paymentResult
        walletDetails = arguments.walletDetails
        dreamXWalletInfo = arguments.dreamXWalletInfo
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindWalletView()
        val walletAmount = walletDetails?.walletMetaMapDetails?.availableAmount
        // Under JIT the balance is reported as 0.0 instead of the wallet balance.
        val availableBalance = if (dreamXWalletInfo?.withJit == true) 0.0 else walletDetails?.balance
        OnboardingAnalytics.Events.trackSuccessShown(
            authModel = authModel,
            withJit = dreamXWalletInfo?.withJit ?: false,
            orderId = paymentResult?.orderId,
            isSuccess = true,
            screenName = if (dreamXWalletInfo?.withJit == true && availableBalance == null) "fetch_balance" else
                null,
            walletAmount = walletAmount,
            availableBalance = availableBalance,
            d11Winnings = dreamXWalletInfo?.d11Winnings,
            cummulativeBoomerang = walletDetails?.walletMetaMapDetails?.bonus
        )
    }

    private fun bindWalletView() {
        // If either argument is missing, nothing is bound and no click listeners are set, so the
        // buttons stay inert.
        val walletInfo = dreamXWalletInfo ?: return
        val details = walletDetails ?: return

        // With JIT the shown amount is the meta-map availableAmount, otherwise the wallet balance;
        // a missing value shows as 0.0.
        val walletAmount = if (walletInfo.withJit)
            (details.walletMetaMapDetails?.availableAmount ?: 0.0)
        else
            (details.balance ?: 0.0)

        bindBalances(walletAmount)
        bindSections()

        with(binding) {
            btnPlayStore.setOnClickListener(WalletSuccessClickListener(this@CreateWalletSuccessFragment))
            btnRetry.setOnClickListener { onRetryClick() }
            btnDownload.setOnClickListener { onDownloadClick() }
            layoutOpenStore.btnOpenStore.setOnClickListener { onOpenStoreClick() }
            ivCross.setOnClickListener(WalletDetailsClickListener(this@CreateWalletSuccessFragment, details))
        }
    }

    private fun onPlayStoreClick() {
        openStoreOrDownload()
    }

    private fun onRetryClick() {
        openStoreOrDownload()
    }

    private fun onDownloadClick() {
        openStoreOrDownload()
    }

    private fun onOpenStoreClick() {
        openStoreOrDownload()
    }

    private fun onDoneClick(walletDetails: WalletDetails) {
        // Returns before tracking when there is no host listener, so no "Done" event is logged in
        // that case.
        val activityListener = listener ?: return
        trackEvent("Done")
        // With JIT the result is always Wallet; without JIT a present paymentResult wins. For
        // example, withJit false and paymentResult set gives Payment(paymentResult), while withJit
        // false and paymentResult null gives Wallet(walletDetails).
        val resultId = if (dreamXWalletInfo?.withJit == true)
            WalletFlowResult.Wallet(walletDetails)
        else
            paymentResult?.let { WalletFlowResult.Payment(it) } ?: WalletFlowResult.Wallet(walletDetails)

        activityListener.onWalletFlowResult(resultId)
    }

    private fun openStoreOrDownload() {
        val progressive = walletDetails?.walletMetaMapDetails
            ?.download
            ?.android
        // A null or blank store link skips straight to the APK download.
        val hasStoreAvailable = !progressive?.store.isNullOrBlank()
        if (hasStoreAvailable) {
            try {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(progressive?.store)
                    // Pinning the intent to one package means only that app may handle it; if it
                    // is not installed, startActivity throws and the catch falls back to the
                    // download.
                    setPackage("com.android.vending")
                }
                startActivity(intent)
            } catch (e: Exception) {
                downloadApk(progressive)
            }
        } else
            downloadApk(progressive)
        // The label reflects whether a store link existed, not whether it opened: a store link
        // whose launch failed still logs "Play Store" even though the APK download ran.
        trackEvent(if (hasStoreAvailable) "Play Store" else "Download")
    }

    private fun trackEvent(event: String) {
        val walletAmount = walletDetails?.walletMetaMapDetails?.availableAmount
        // Uses the same values as the success-shown event in onViewCreated, so action events and
        // the shown event report matching amounts.
        val availableBalance = if (dreamXWalletInfo?.withJit == true) 0.0 else walletDetails?.balance
        OnboardingAnalytics.Events.trackSuccessAction(
            authModel = authModel,
            withJit = dreamXWalletInfo?.withJit ?: false,
            screenName = event,
            orderId = paymentResult?.orderId,
            isSuccess = true,
            walletAmount = walletAmount,
            availableBalance = availableBalance,
            d11Winnings = dreamXWalletInfo?.d11Winnings,
            cummulativeBoomerang = walletDetails?.walletMetaMapDetails?.bonus
        )
    }

    private fun bindSections() {
        val sections = walletDetails?.walletMetaMapDetails?.sections ?: return
        // Only the first section is shown; an empty list leaves the heading null and the list
        // unbound.
        val section = sections.firstOrNull()

        binding.tvBenefitsHeading.text = section?.heading

        section?.subSections?.let {
            binding.rvSections.apply {
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                adapter = SubSectionAdapter(it)
            }
        }
    }

    private fun buildAmountText(amount: Double): SpannableStringBuilder {
        val amountStr =
            CurrencyFormatter.formatAmount(
                amount,
                includeCurrencySymbol = false,
                2,
                1
            )
        // If the formatted string has fewer than three characters, length - 3 is negative and
        // setSpan throws; the catch then returns the plain unstyled text.
        try {
            val spannable = SpannableStringBuilder(amountStr)
            val typefaceRegular = ResourcesCompat.getFont(
                requireContext(),
                R.font.roboto_regular
            )
            val typefaceBold = ResourcesCompat.getFont(
                requireContext(),
                R.font.roboto_bold
            )

            // If the formatter returned "1,234.50", the last three characters ".50" get the
            // regular face at 16 and "1,234" gets the bold face at 28. A font that fails to load
            // simply gets no typeface span.
            typefaceRegular?.let {
                spannable.setSpan(
                    CustomTypefaceSpan("", it),
                    amountStr.length - 3,
                    amountStr.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }

            typefaceBold?.let {
                spannable.setSpan(
                    CustomTypefaceSpan("", it),
                    0,
                    amountStr.length - 3,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }

            // Last three characters - small
            spannable.setSpan(
                AbsoluteSizeSpan(
                    CurrencyFormatter.toPixels(
                        16f,
                        requireContext()
                    ).toInt()
                ),
                amountStr.length - 3,
                amountStr.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )

            // Leading part of the amount - large
            spannable.setSpan(
                AbsoluteSizeSpan(
                    CurrencyFormatter.toPixels(
                        28f,
                        requireContext()
                    ).toInt()
                ),
                0,
                amountStr.length - 3,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            return spannable
        } catch (e: Exception) {
            return SpannableStringBuilder(amountStr)
        }
    }

    private fun bindBalances(amount: Double) = with(binding) {
        tvAmount.text = buildAmountText(amount)
        // Without meta-map details the bonus and JIT views keep their layout defaults; only the
        // amount is set.
        val walletMetaMapDetails = walletDetails
            ?.walletMetaMapDetails ?: return@with
        // INVISIBLE rather than GONE keeps the bonus row's space when there is no bonus, so the
        // layout does not shift.
        walletMetaMapDetails.bonus?.let { bonus ->
            tvBonus.visibility = View.VISIBLE
            tvBonus.text = getString(
                R.string.dreamx_bonus,
                CurrencyFormatter.formatCurrency(bonus, includeCurrencySymbol = true, 2)
            )
            tvJitDescription.text =
                getString(R.string.dpay_download_app_description_jit)
        } ?: run { tvBonus.visibility = View.INVISIBLE }
        // Under JIT the balance row is fixed to a formatted 0.0, and winnings are shown only when
        // winningAmount is present.
        if (dreamXWalletInfo?.withJit == true) {
            tvBalanceInfoTitle.text = getString(R.string.wallet_balance_title_jit)
            layoutJit.visibility = View.VISIBLE
            tvJitBalance.text = CurrencyFormatter.formatCurrency(0.0, includeCurrencySymbol = true, 2)
            walletMetaMapDetails.winningAmount?.let {
                tvWinnings.text = CurrencyFormatter.formatCurrency(it, includeCurrencySymbol = true, 2)
            }
        }
    }

    private fun downloadApk(prog: Android?) {
        // The download link from the wallet metadata is used when it is non-blank; otherwise the
        // built-in apkUrl is used.
        val downloadUrl = if (!prog?.download.isNullOrBlank())
            prog?.download
        else
            apkUrl

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl))
        startActivity(intent)
    }

    /**
     * These static entry points let code outside the class reach the private click handlers.
     */
    companion object {
        @JvmStatic
        fun handleClick(fragment: CreateWalletSuccessFragment) = fragment.onPlayStoreClick()

        @JvmStatic
        fun Instrument(fragment: CreateWalletSuccessFragment, details: WalletDetails) = fragment.onDoneClick(details)
    }
}
