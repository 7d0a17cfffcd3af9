/*
 * Runs a wallet auto-debit: the request built from base64Request, checksum and tags runs on the IO
 * scheduler, and its result is handled on the main scheduler. On subscribe it emits Loading and
 * shows either an amount-exceeded or a partial-charge screen, comparing amount with the amount in
 * authModel. A response with a usable payment result is shown and emitted as Complete. A response
 * with a charge URL launches that URL instead. Failures become Error events, and dispose cancels
 * the subscriptions held in disposables.
 */
package o

import android.app.Activity
import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentResult
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.wallets.Wallet
import com.alralin.graphql.api.WalletAutoDebitMutation

class AutoDebitRequest(
    private val activity: Activity?,
    private val walletId: Int?,
    val base64Request: String,
    private val checksum: String,
    private val tags: ArrayList<String>?,
    val amount: Double?
) : AutoDebitHandler {
    /**
     * Holds the subscription from execute so that dispose can cancel it; each execute call adds
     * one more.
     */
    private val disposables = CompositeDisposable()

    /**
     * Decoded once, on first use, and then shared by the amount checks and every UI call.
     */
    private val authModel by lazy {
        base64Request.asAuthModel()
    }

    override fun execute(autoDebitListener: ResponseListener<PaymentResult>) {
        disposables.add(RequestBuilder.build(
            base64Request,
            checksum,
            Wallet.ALRALIN,
            tags,
            SolvingPass.solverConfig()
        ).subscribeOn(IoScheduler.get())
            .observeOn(MainScheduler.get())
            .doOnSubscribe {
                autoDebitListener.onEvent(Response.Loading)

                // Example: with authModel.amount 100.0, an amount of 150.0 counts as exceeded,
                // while 40.0 shows a partial charge with 60.0 remaining.
                if (isAmountExceeded()) {
                    AutoDebitUi.showAmountExceeded(authModel, Wallet.ALRALIN.name, amount)
                } else {
                    AutoDebitUi.showPartialCharge(
                        authModel,
                        Wallet.ALRALIN.name,
                        remainingAmount()
                    )
                }
            }.subscribe({
                processDebit(it, autoDebitListener)
            }, {
                autoDebitListener.onEvent(Response.Error(it))
            }))
    }

    override fun dispose() {
        disposables.dispose()
    }

    private fun isAmountExceeded(): Boolean {
        // A null amount is treated as 0.0, both here and in remainingAmount.
        return (amount ?: 0.0) > authModel.amount
    }

    private fun remainingAmount(): Double {
        return authModel.amount - (amount ?: 0.0)
    }

    private fun processDebit(
        debit: WalletAutoDebitMutation.WalletAutoDebit,
        listener: ResponseListener<PaymentResult>
    ) {
        // A null or blank chargeUrl means the response must carry the payment result itself.
        if (debit.chargeUrl.isNullOrBlank()) {
            // handled stays false when paymentResult is null or toPaymentResult returns null, and
            // both cases go to processError with an unknown error.
            val handled = debit.paymentResult?.let {
                val result = toPaymentResult(it)
                if (result != null) {
                    // The success flag passed to the UI is true only when the status equals 1.
                    AutoDebitUi.showResult(
                        authModel,
                        Wallet.ALRALIN.name,
                        result.status == 1,
                        debit.message
                    )

                    listener.onEvent(Response.Complete(result))
                    true
                } else false
            } ?: false

            if (!handled) {
                processError(listener, ErrorResult.unknown())
            }
        } else {
            // No direct result: the charge has to be completed through the returned URL
            val chargeUrl = "${debit.chargeUrl}&platform=app&device=android"
            // The URL can be launched only when both an activity and a walletId exist; in that
            // case no event is sent to the listener from this branch.
            if (activity != null && walletId != null) {
                UrlLauncher.launch(
                    activity,
                    walletId,
                    chargeUrl,
                    Wallet.ALRALIN,
                    base64Request,
                    checksum,
                    tags,
                    amount
                )
            } else {
                listener.onEvent(Response.Error(ErrorResult.unknown()))
            }
        }
    }

    /**
     * Picks the failure screen with the same amount check used in execute, then always emits the
     * error.
     */
    private fun processError(listener: ResponseListener<PaymentResult>, error: Throwable) {
        if (isAmountExceeded()) {
            AutoDebitUi.showResult(authModel, Wallet.ALRALIN.name, false, null)
        } else {
            AutoDebitUi.showFailure(authModel, Wallet.ALRALIN.name, false, null, remainingAmount())
        }

        listener.onEvent(Response.Error(error))
    }
}
