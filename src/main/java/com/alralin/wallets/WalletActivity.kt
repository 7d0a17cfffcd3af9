/*
 * Runs one wallet operation behind a progress bar. It picks a handler from the wallet type extra,
 * then either links an account or charges, depending on the flow extra. It finishes with the
 * wallet details, the payment result or the error that the listener reports. Activity results are
 * forwarded to the handler when it implements ActivityResultHandler. The handler is released in
 * onDestroy, and back press finishes with a user-cancelled error.
 */
package com.alralin.wallets

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentResult
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.finishWithCompleteResult
import com.alralin.commons.finishWithErrorResult
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletDetails
import com.alralin.wallets.models.WalletFlow
import o.ActivityResultHandler
import o.ActivityWalletBinding
import o.AmazonPayHandler
import o.AlraLinHandler
import o.MobikwikHandler
import o.PaytmHandler
import o.PhonePeHandler
import o.WalletHandler

internal class WalletActivity : Activity() {
    /**
     * A missing or wrongly typed flow extra becomes NONE, which reaches the else branch and
     * finishes.
     */
    private val flow by lazy { (intent.getSerializableExtra("flow") as? WalletFlow) ?: WalletFlow.NONE }
    private val base64Request by lazy { intent.extras?.getString("base64_request") ?: "" }
    private val checksum by lazy { intent.extras?.getString("checksum") ?: "" }
    private val offerTags by lazy { intent.extras?.getStringArrayList("offer_tags") }
    /**
     * Unlike flow, this has no fallback; the extra must be present and be a Wallet.
     */
    private val walletType by lazy { intent.getSerializableExtra("wallet_type") as Wallet }
    private val chargeUrl by lazy { intent.extras?.getString("url") }
    /**
     * newIntent stores the balance as a boxed value, and Bundle.getDouble returns 0.0 for a
     * missing or null value, so a null balance comes back as 0.0; this field is null only when the
     * intent has no extras.
     */
    private val walletBalance by lazy { intent.extras?.getDouble("wallet_balance") }
    /**
     * Assigned once in startWallet; it stays null for wallet types that have no handler.
     */
    private var walletHandler: WalletHandler? = null
    private lateinit var binding: ActivityWalletBinding

    companion object {
        fun newIntent(
            context: Context,
            base64Request: String,
            checksum: String,
            flow: WalletFlow,
            wallet: Wallet,
            offerTags: List<String>?,
            chargeUrl: String?,
            walletBalance: Double?
        ): Intent {
            val intent = Intent(context, WalletActivity::class.java)
            intent.putExtra("flow", flow)
            intent.putExtra("base64_request", base64Request)
            intent.putExtra("checksum", checksum)
            intent.putExtra("wallet_type", wallet)
            intent.putExtra("url", chargeUrl)
            intent.putExtra("wallet_balance", walletBalance)
            // Copied into an ArrayList because the Intent API takes that type; a null list stays
            // null.
            intent.putStringArrayListExtra("offer_tags", offerTags?.let { ArrayList(it) })
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWalletBinding.inflate(getLayoutInflater())
        setContentView(binding.root)
        startWallet()
    }

    private fun startWallet() {
        // Only five wallet types get a handler. The Mobikwik and AlraLin handlers also receive
        // this activity and a number, and they take chargeUrl and offerTags in opposite argument
        // order.
        walletHandler = when (walletType) {
            Wallet.AMAZONPAY -> AmazonPayHandler(base64Request, checksum, offerTags, walletBalance)
            Wallet.PAYTM -> PaytmHandler(base64Request, checksum, offerTags, walletBalance)
            Wallet.MOBIKWIK -> MobikwikHandler(this, 787, base64Request, checksum, chargeUrl, offerTags, walletBalance)
            Wallet.PHONEPE -> PhonePeHandler(base64Request, checksum, offerTags, walletBalance)
            Wallet.ALRALIN -> AlraLinHandler(this, 1511, base64Request, checksum, offerTags, chargeUrl, walletBalance)
            else -> null
        }

        // Both flows handle the listener the same way: Loading shows the progress bar, while
        // Complete and Error hide it and then finish with the data or the throwable. A null
        // handler, keyline state or charge operations skips the call through the safe calls.
        when (flow) {
            WalletFlow.LINK_ACCOUNT ->
                walletHandler?.getKeylineState()?.linkAccount(this, object : ResponseListener<WalletDetails> {
                    override fun onEvent(response: Response<WalletDetails>) {
                        when(response) {
                            is Response.Complete -> {
                                hideContent()
                                finishWithWalletDetails(response.data as WalletDetails)
                            }
                            is Response.Error -> {
                                hideContent()
                                finishWithError(response.throwable)
                            }
                            is Response.Loading -> showContent()
                        }
                    }
                })

            WalletFlow.CHARGE ->
                walletHandler?.getChargeOperations()?.charge(this, object : ResponseListener<PaymentResult> {
                    override fun onEvent(response: Response<PaymentResult>) {
                        when(response) {
                            is Response.Complete -> {
                                hideContent()
                                finishWithPaymentResult(response.data as PaymentResult)
                            }
                            is Response.Error -> {
                                hideContent()
                                finishWithThrowable(response.throwable)
                            }
                            is Response.Loading -> showContent()
                        }
                    }
                })

            else -> finish()
        }

        // finish if handler is null
        if (walletHandler == null) {
            // This runs after the when, so with a null handler nothing was started and the
            // activity closes without setting a result here.
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwards the request code unchanged, so the handler can match it against its own
        // requests.
        super.onActivityResult(requestCode, resultCode, data)
        (walletHandler as? ActivityResultHandler)?.handleActivityResult(this, requestCode, resultCode, data)
    }

    /**
     * Despite the name, this only makes the progress bar visible; hideContent only hides it.
     */
    internal fun showContent() {
        binding.progressBar.setVisibility(View.VISIBLE)
    }

    internal fun hideContent() {
        binding.progressBar.setVisibility(View.INVISIBLE)
    }

    internal fun finishWithWalletDetails(data: WalletDetails) {
        finishWithCompleteResult(this, data)
    }

    internal fun finishWithError(throwable: Throwable) {
        finishWithErrorResult(this, throwable)
    }

    internal fun finishWithPaymentResult(data: PaymentResult) {
        finishWithCompleteResult(this, data)
    }

    /**
     * Same effect as finishWithError; the charge flow uses this one and the link flow uses the
     * other.
     */
    internal fun finishWithThrowable(throwable: Throwable) {
        finishWithErrorResult(this, throwable)
    }

    override fun onBackPressed() {
        // Unlike the UPI screen, back press here ends the flow at once with a user-cancelled error
        // instead of asking.
        finishWithErrorResult(this, ErrorResult.userCancelled())
    }

    override fun onDestroy() {
        // Released before the base teardown so the handler is let go while the activity is still
        // in onDestroy.
        walletHandler?.release()
        super.onDestroy()
    }
}
