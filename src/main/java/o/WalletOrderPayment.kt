/*
 * Creates a wallet order from the encoded request and checksum, then either delivers the order's
 * payment result to the listener or opens a charge page when the order carries a charge URL. The
 * API call runs on a background scheduler and its results arrive on the UI scheduler. Subscribing
 * first emits Loading and tracks either the balance or the projected deduction. The auth model is
 * parsed once from the request and shared by every tracking call.
 */
package o

import android.app.Activity
import com.alralin.commons.AuthModel
import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentResult
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletOrderType
import com.alralin.graphql.api.WalletCreateOrderMutation
import core.BackgroundScheduler
import core.DisposableBag
import core.MainThreadScheduler as UiScheduler
import payments.ClientInfo
import payments.WalletApi as WalletOrderApi

class WalletOrderPayment(
    private val activity: Activity?,
    private val requestCode: Int?,
    val base64Request: String,
    private val checksum: String,
    val creditAmount: Double?
) : PaymentHandler {
    /**
     * Holds the order subscription so that dispose can cancel it.
     */
    private val disposables = DisposableBag()

    /**
     * API failures go straight to the listener as an error with no tracking call; only a missing
     * payment result passes through handleError.
     */
    override fun pay(orderType: WalletOrderType, autoOrderListener: ResponseListener<PaymentResult>) {
        disposables.add(
            WalletOrderApi.createOrder(
                base64Request,
                checksum,
                Wallet.ALRALIN,
                ClientInfo.clientId(),
                orderType = orderType
            )
                .subscribeOn(BackgroundScheduler.get())
                .observeOn(UiScheduler.get())
                .doOnSubscribe { emitLoading(autoOrderListener) }
                .subscribe(
                    { result -> handleOrder(result.walletCreateOrder, autoOrderListener) },
                    { autoOrderListener.onEvent(Response.Error(it)) }
                )
        )
    }

    /**
     * Lazy, so the request is parsed at the first tracking call rather than at construction.
     */
    private val authModel: AuthModel by lazy { base64Request.asAuthModel() }

    private fun handleOrder(
        order: WalletCreateOrderMutation.WalletCreateOrder,
        listener: ResponseListener<PaymentResult>
    ) {
        // A status that converts to 1 is recorded as success; any other value, or null, is
        // recorded as failure.
        if (order.chargeUrl.isNullOrBlank()) {
            // No charge URL: the order result is delivered directly
            order.paymentResult
                ?.toPaymentResult()
                ?.let { result ->
                    PaymentTracker.recordPayment(
                        authModel,
                        Wallet.ALRALIN.name,
                        result.status?.toInt() == 1,
                        order.message
                    )
                    listener.onEvent(Response.Complete(result))
                }
                ?: handleError(listener, ErrorResult.unknown())
        } else if (activity != null && requestCode != null) {
            // The listener receives no further event on this path.
            TransactionLauncher.startTransaction(
                activity,
                requestCode,
                order.chargeUrl,
                Wallet.ALRALIN,
                base64Request,
                checksum,
                null,
                creditAmount
            )
        } else {
            // A charge URL cannot be opened without both an activity and a request code.
            listener.onEvent(Response.Error(ErrorResult.unknown()))
        }
    }

    private fun handleError(
        listener: ResponseListener<PaymentResult>,
        error: Throwable
    ) {
        // With credit 50 and amount 30 a plain failure is recorded; with credit 20 and amount 30
        // the remainder of 10 is recorded.
        if (isAmountExceedingBalance)
            PaymentTracker.recordPayment(authModel, Wallet.ALRALIN.name, false, null)
        else
            PaymentTracker.recordPaymentWithRemainder(authModel, Wallet.ALRALIN.name, false, null, balanceAfterCredit())
        listener.onEvent(Response.Error(error))
    }

    private fun emitLoading(listener: ResponseListener<PaymentResult>) {
        listener.onEvent(Response.Loading)
        if (isAmountExceedingBalance)
            PaymentTracker.showBalance(authModel, Wallet.ALRALIN.name, creditAmount)
        else
            PaymentTracker.showDeduction(authModel, Wallet.ALRALIN.name, balanceAfterCredit())
    }

    /**
     * A null credit counts as 0, so this is true only when the amount is below zero.
     */
    private val isAmountExceedingBalance: Boolean
        get() = (creditAmount ?: 0.0) > authModel.amount

    private fun balanceAfterCredit(): Double {
        return authModel.amount - (creditAmount ?: 0.0)
    }

    override fun dispose() {
        // Once disposed, a pending order sends no event to the listener.
        disposables.dispose()
    }
}
