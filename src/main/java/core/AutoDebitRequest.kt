/*
 * Starts a PhonePe wallet auto-debit mutation and relays its progress to a ResponseListener as
 * Loading, Complete or Error events. requestAutoDebit builds the call from factory-made mutation,
 * operation, headers and body, enqueues it in the disposable group, and routes loading, success
 * and error to the private handlers. Each of these outcomes is also reported to
 * WalletEvents.tracker, using an auth model derived lazily from base64Request and compared with
 * amount. dispose disposes the group that holds the enqueued call.
 */
package core

import com.alralin.commons.AuthModel
import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentResult
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.wallets.Wallet
import com.alralin.graphql.api.WalletAutoDebitMutation

class AutoDebitRequest(
    val base64Request: String,
    private val checksum: String,
    private val extraKeys: ArrayList<String>?,
    val amount: Double?
) : AutoDebitAction {

    private val reader = DisposableGroup()
    private val authModel: AuthModel by lazy { base64Request.asAuthModel() }

    override fun requestAutoDebit(autoDebitListener: ResponseListener<PaymentResult>) {
        reader.enqueue(
            AutoDebitApi.autoDebit<WalletAutoDebitMutation.WalletAutoDebit>(
                base64Request,
                checksum,
                Wallet.PHONEPE,
                extraKeys,
                MutationFactory.create(),
                OperationFactory.create()
            )
                .setHeaders(HeaderFactory.create())
                .setBody(BodyFactory.create())
                .setCallback { onLoading(autoDebitListener) }
                .execute(
                    { onSuccess(it, autoDebitListener) },
                    { onError(it, autoDebitListener) }
                )
        )
    }

    /**
     * Loading is emitted first; the pending tracker event is sent only when the requested amount
     * exceeds authModel.amount.
     */
    private fun onLoading(autoDebitListener: ResponseListener<PaymentResult>) {
        autoDebitListener.onEvent(Response.Loading)

        if (needsTopUp()) {
            WalletEvents.tracker.showPending(authModel, Wallet.PHONEPE.name, amount)
        }
    }

    private fun onSuccess(debit: WalletAutoDebitMutation.WalletAutoDebit, listener: ResponseListener<PaymentResult>) {
        debit.handleDebit(listener)
    }

    private fun onError(error: Throwable, listener: ResponseListener<PaymentResult>) {
        reportError(listener, error)
    }

    private fun WalletAutoDebitMutation.WalletAutoDebit.handleDebit(listener: ResponseListener<PaymentResult>) {
        // A converted result counts as success only when its status is 1; when paymentResult is
        // null or converts to null, a failure is reported and an unknown error is emitted instead
        // of Complete.
        val result = paymentResult?.toPaymentResult()

        result?.apply {
            reportResult(status == 1, this@handleDebit.message)
            listener.onEvent(Response.Complete(this))
        } ?: apply {
            reportResult(false, null)
            reportError(listener, ErrorResult.unknown())
        }
    }

    /**
     * Example: authModel.amount 100 and amount 60 give needsTopUp false, so 40 is passed as the
     * extra argument.
     */
    private fun reportResult(success: Boolean, message: String?) {
        if (needsTopUp()) {
            WalletEvents.tracker.showResult(authModel, Wallet.PHONEPE.name, success, message)
        } else {
            WalletEvents.tracker.showResult(authModel, Wallet.PHONEPE.name, success, message, topUpAmount())
        }
    }

    private fun reportError(listener: ResponseListener<PaymentResult>, error: Throwable) {
        reportResult(false, null)
        listener.onEvent(Response.Error(error))
    }

    /**
     * A null amount is treated as 0.0.
     */
    private fun needsTopUp() = (amount ?: 0.0) > authModel.amount

    private fun topUpAmount() = authModel.amount - (amount ?: 0.0)

    override fun dispose() {
        reader.dispose()
    }
}
