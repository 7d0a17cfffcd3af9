/*
 * Runs an Amazon Pay charge through the backend and reports progress to one ResponseListener.
 * charge stores the listener and requests an order. The reply either completes the payment, opens
 * a charge page in a Custom Tab, or goes straight to server verification. After the page returns,
 * the host activity must pass its result to handleActivityResult, which verifies using the
 * transaction id saved from the order reply. Outcomes are logged through PaymentAnalytics, split
 * by whether availableBalance exceeds the order amount, and cancel disposes the requests held in
 * disposables.
 */
package app

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.amazon.apay.hardened.external.model.APayError
import com.alralin.commons.AuthModel
import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentResult
import com.alralin.commons.R
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.wallets.Wallet
import com.alralin.graphql.api.AmazonpayOrderMutation
import com.alralin.graphql.api.VerifyAndUpdateTxnMutation
import com.alralin.graphql.type.Customer

class AmazonPayWallet(
    val base64Request: String,
    private val checksum: String,
    private val paymentMethods: ArrayList<String>?,
    val availableBalance: Double?
) : PaymentWallet {

    /**
     * Set by charge and read by later callbacks; while it is null, the safe calls drop the
     * results.
     */
    private var resultListener: ResponseListener<PaymentResult>? = null
    /**
     * Filled from the order reply in processCharge. handleActivityResult needs it to verify, and a
     * later charge call tracks the previous value before it requests a new order.
     */
    private var transactionId: String? = null
    /**
     * Collects the order and verify subscriptions so that cancel can dispose them together.
     */
    private val disposables = DisposableBag()

    /**
     * Decoded from base64Request on first use and then reused by every request and analytics call
     * here.
     */
    private val authModel: AuthModel by lazy { base64Request.asAuthModel() }

    override fun charge(activity: Activity, chargeWalletListener: ResponseListener<PaymentResult>) {
        resultListener = chargeWalletListener
        // On the first call transactionId is still null, so nothing is tracked here.
        transactionId?.let {
            PaymentAnalytics.track(authModel, it)
        }
        // Missing success or failure URLs and a missing order number are sent as empty strings.
        // The request is subscribed on IoScheduler and observed on MainScheduler, and
        // doOnSubscribe runs beginCharge before any reply arrives.
        disposables.add(
            ApiClient.paymentService().createAmazonpayOrder(
                authModel.accountKey,
                authModel.merchantKey,
                authModel.toCustomer(),
                authModel.postPaymentUrl?.success ?: "",
                authModel.postPaymentUrl?.failure ?: "",
                authModel.orderNumber ?: "",
                authModel.amount,
                checksum,
                base64Request,
                paymentMethods
            )
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .doOnSubscribe { beginCharge(this, chargeWalletListener) }
                .subscribe(
                    { data -> handleChargeData(this, activity, data) },
                    { e -> handleChargeError(this, e) }
                )
        )
    }

    /**
     * These helpers take the wallet as params and can still reach its private members, because a
     * companion object shares the class's private scope.
     */
    companion object {
        private fun beginCharge(
            params: AmazonPayWallet,
            chargeWalletListener: ResponseListener<PaymentResult>
        ) {
            // The test is strictly greater than, so with an amount of 100 a balance of exactly 100
            // takes the else branch and logs a charge of 0.
            if (params.isBalanceEnough()) {
                PaymentAnalytics.logBalanceCheck(params.authModel, Wallet.AMAZONPAY.name, params.availableBalance)
            } else {
                PaymentAnalytics.logBalanceCharge(params.authModel, Wallet.AMAZONPAY.name, params.chargeAmount())
            }
            // Emitted to chargeWalletListener directly, since this runs at subscription time.
            chargeWalletListener.onEvent(Response.Loading)
        }

        private fun notifyLoading(params: AmazonPayWallet) {
            params.resultListener?.onEvent(Response.Loading)
        }

        private fun handleChargeData(
            params: AmazonPayWallet,
            activity: Activity,
            data: AmazonpayOrderMutation.Data
        ) {
            params.processCharge(activity, data)
        }

        private fun handleChargeError(params: AmazonPayWallet, e: Throwable) {
            PaymentAnalytics.logStatus(params.authModel, "Failed", "AmazonPayChargeBalanceStatus")
            params.failCharge(e)
        }

        /**
         * Only the id is passed as a plain value; phone, email and meta are wrapped as optional
         * inputs.
         */
        private fun AuthModel.toCustomer(): Customer {
            return Customer(
                customer.id,
                Input.optional(customer.phone),
                Input.optional(customer.email),
                Input.optional(customer.meta)
            )
        }

        private fun buildColorScheme(context: Context): CustomTabColorSchemeParams {
            return CustomTabColorSchemeParams.Builder()
                .setToolbarColor(ContextCompat.getColor(context, R.color.dpay_colorPrimary))
                .build()
        }

        /**
         * The primary color from buildColorScheme is applied only to the dark color scheme.
         */
        private fun buildCustomTabsIntent(params: CustomTabColorSchemeParams): CustomTabsIntent {
            return CustomTabsIntent.Builder()
                .setColorSchemeParams(CustomTabsIntent.COLOR_SCHEME_DARK, params)
                .build()
        }

        private fun handleVerifyData(params: AmazonPayWallet, data: VerifyAndUpdateTxnMutation.Data) {
            params.handleVerifyResult(data)
        }

        /**
         * Logs under a different status key than handleChargeError, then fails the charge the same
         * way.
         */
        private fun handleVerifyError(params: AmazonPayWallet, e: Throwable) {
            PaymentAnalytics.logStatus(params.authModel, "Failed", "AmazonPayChargeOthersVerifyStatus")
            params.failCharge(e)
        }
    }

    /**
     * Saves transactionId first so that later verification can use it, then picks one of three
     * paths from the order reply.
     */
    private fun processCharge(
        activity: Activity,
        data: AmazonpayOrderMutation.Data
    ) {
        val success = data.createAmazonpayOrder.success
        transactionId = data.createAmazonpayOrder.transactionId
        PaymentAnalytics.recordSuccess(authModel, success)
        if (success) {
            // The analytics success flag is true only when status converts to 1. A successful
            // reply with no paymentResult is reported as an unknown error.
            data.createAmazonpayOrder.paymentResult?.let { result ->
                PaymentAnalytics.recordPaymentResult(
                    authModel,
                    Wallet.AMAZONPAY.name,
                    result.status?.toInt() == 1,
                    data.createAmazonpayOrder.message
                )
                resultListener?.onEvent(Response.Complete(result.toPaymentResult()))
            } ?: resultListener?.onEvent(Response.Error(ErrorResult.unknown()))
        } else if (!data.createAmazonpayOrder.chargeUrl.isNullOrEmpty()) {
            PaymentAnalytics.recordRedirect(authModel, data.createAmazonpayOrder.transactionId)
            data.createAmazonpayOrder.chargeUrl?.let { chargeUrl ->
                openChargeUrl(activity, chargeUrl)
            }
        } else {
            // Neither success nor a URL was returned, so the server is asked directly, with no
            // client result string.
            verifyCharge(null, data.createAmazonpayOrder.transactionId)
        }
    }

    private fun openChargeUrl(activity: Activity, chargeUrl: String) {
        val colorSchemeParams = buildColorScheme(activity)
        val customTabsIntent = buildCustomTabsIntent(colorSchemeParams)
        // Request code 2 must match the check in handleActivityResult, or the returned result is
        // ignored.
        activity.startActivityForResult(
            ChargeIntentFactory.createIntent(
                ChargeIntentBuilder.build(activity, base64Request.asAuthModel().merchantKey, customTabsIntent),
                chargeUrl
            ),
            2
        )
    }

    /**
     * Called after a plain order reply with a null result, and after the charge page returns with
     * the JSON of the activity result. doOnSubscribe emits Loading again through the stored
     * listener.
     */
    private fun verifyCharge(result: String?, transactionId: String?) {
        disposables.add(
            ApiClient.paymentService()
                .verifyTransaction(authModel.accountKey, authModel.merchantKey, transactionId, result)
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .doOnSubscribe { notifyLoading(this) }
                .subscribe(
                    { data -> handleVerifyData(this, data) },
                    { e -> handleVerifyError(this, e) }
                )
        )
    }

    private fun handleVerifyResult(data: VerifyAndUpdateTxnMutation.Data) {
        PaymentAnalytics.track(authModel, data.verifyAndUpdateTxn.status)
        // The let yields null when the response has no paymentResult, which sends the code into
        // the failure branch below.
        val paymentResult = data.verifyAndUpdateTxn.paymentResult?.let { result ->
            recordResult(result.status?.toInt() == 1, result.statusName)
            resultListener?.onEvent(Response.Complete(result.toPaymentResult()))
        }
        if (paymentResult == null) {
            recordResult(false, null)
            resultListener?.onEvent(Response.Error(ErrorResult.unknown()))
        }
    }

    /**
     * The else branch also logs chargeAmount, the part of the order that availableBalance does not
     * cover.
     */
    private fun recordResult(success: Boolean, message: String?) {
        if (isBalanceEnough()) {
            PaymentAnalytics.recordPaymentResult(authModel, Wallet.AMAZONPAY.name, success, message)
        } else {
            PaymentAnalytics.recordResultWithBalance(authModel, Wallet.AMAZONPAY.name, success, message, chargeAmount())
        }
    }

    /**
     * Shared failure path: it records a failed result, logs the exception message and sends
     * Response.Error with the throwable itself.
     */
    private fun failCharge(e: Throwable) {
        recordResult(false, null)
        PaymentAnalytics.logStatus(authModel, "Failed", e.message, null)
        resultListener?.onEvent(Response.Error(e))
    }

    private fun isBalanceEnough(): Boolean {
        // With no balance known, 0.0 is compared, which is false for any amount of zero or more.
        return (availableBalance ?: 0.0) > authModel.amount
    }

    private fun chargeAmount(): Double {
        // For example, an amount of 250.0 with a balance of 100.0 gives 150.0, and a null balance
        // gives the full amount. Callers use it only when isBalanceEnough is false, so the result
        // is never negative.
        return authModel.amount - (availableBalance ?: 0.0)
    }

    /**
     * Must be called from the host activity's onActivityResult; other request codes are ignored.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 2) {
            if (resultCode == Activity.RESULT_CANCELED) {
                failCharge(ErrorResult.userCancelled())
            } else {
                // With no APayError and no cancel, the result is converted to JSON, logged and
                // sent for verification with the saved transactionId. If no id was stored, an
                // unknown error is reported instead.
                val error = APayError.fromIntent(data)
                if (error == null) {
                    val jsonResponse = ActivityResultParser.toJson(resultCode, data)
                    PaymentAnalytics.logStatus(authModel, "Success", null, jsonResponse.toString())
                    transactionId?.let { verifyCharge(jsonResponse.toString(), it) }
                    ?: resultListener?.onEvent(Response.Error(ErrorResult.unknown()))
                } else {
                    // The error is read from the intent again. When a name can be read from it,
                    // that name goes into an ErrorResult together with FE003; otherwise an unknown
                    // error is used.
                    failCharge(
                        APayError.fromIntent(data)?.a?.name?.let { ErrorResult("FE003", it) }
                            ?: ErrorResult.unknown()
                    )
                }
            }
        }
    }

    /**
     * Does not clear resultListener or transactionId.
     */
    override fun cancel() {
        disposables.dispose()
    }
}
