/*
 * Runs a wallet auto-debit for an encoded request and its checksum, reporting the outcome both to
 * a ResponseListener<PaymentResult> and to WalletEventTracker. execute starts the WalletRepository
 * call and passes the chained request to disposable, which dispose later releases. A successful
 * reply goes to handleDebit, which either completes with the server's payment result or hands a
 * charge URL to WalletChargeLauncher. Errors go to handleFailure. Tracking compares the requested
 * amount with the amount decoded from base64Request.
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

class ConstraintsChangedListener(
    private val activity: Activity?,
    private val requestCode: Int?,
    private val base64Request: String,
    private val checksum: String,
    private val list: ArrayList<String>?,
    private val amount: Double?
) : AutoDebitAction {
    /**
     * execute passes the chained request into this holder, and dispose calls its dispose, so the
     * two must pair up for each run.
     */
    private val disposable = MetadataListReader.ByteBufferReader()
    val base64Request2
        get() = base64Request
    val amount2
        get() = amount
    /**
     * Decoded only when tracking or a balance check first reads it, then reused for the rest of
     * this object's life.
     */
    private val authModel by lazy { base64Request.asAuthModel() }

    override fun execute(autoDebitListener: ResponseListener<PaymentResult>) {
        // Requests the auto-debit and reports loading, success or failure to the listener
        disposable.valueOf(
            WalletRepository.walletAutoDebit(base64Request, checksum, Wallet.MOBIKWIK, list)
                .Instrument(toUnsignedShort.valueOf())
                .`$values`(BackStackRecord.valueOf())
                .Instrument { notifyLoading(autoDebitListener) }
                .`$values`({ debit ->
                    handleDebit(debit = debit, listener = autoDebitListener)
                }, {
                    handleFailure(listener = autoDebitListener, it = it)
                })
        )
    }

    /**
     * Loading is emitted before tracking. With amount 150 and a decoded amount of 100, the start
     * is reported with 150; with 80 against 100, it is reported with the difference 20.
     */
    private fun notifyLoading(autoDebitListener: ResponseListener<PaymentResult>) {
        autoDebitListener.onEvent(Response.Loading)
        if (isInsufficientBalance()) {
            WalletEventTracker.reportStart(authModel, Wallet.MOBIKWIK.name, amount)
        } else {
            WalletEventTracker.reportStartWithDifference(authModel, Wallet.MOBIKWIK.name, balanceDifference())
        }
    }

    private fun handleDebit(
        debit: WalletAutoDebitMutation.WalletAutoDebit,
        listener: ResponseListener<PaymentResult>
    ) {
        // A null or blank charge URL means the reply already carries the payment result; otherwise
        // a charge page still has to be opened.
        if (debit.chargeUrl.isNullOrBlank()) {
            // The result is tracked as successful only when its status converts to 1; apply runs
            // only if the mapping produced a result.
            val result = debit.paymentResult?.toPaymentResult()?.apply {
                WalletEventTracker.reportResult(authModel, Wallet.MOBIKWIK.name, status?.toInt() == 1, debit.message)
            }
            if (result != null) {
                listener.onEvent(Response.Complete(result))
            } else {
                // A missing payment result goes through handleFailure, so failure tracking runs as
                // well.
                handleFailure(listener, ErrorResult.unknown())
            }
        } else {
            // Opening the charge page needs both activity and requestCode; on that path the
            // listener gets no event here.
            if (activity != null && requestCode != null) {
                WalletChargeLauncher.addAttributes(
                    activity,
                    requestCode,
                    debit.chargeUrl,
                    Wallet.MOBIKWIK,
                    base64Request,
                    checksum,
                    list,
                    amount
                )
            } else {
                // Unlike the missing-result case above, this error skips failure tracking.
                listener.onEvent(Response.Error(ErrorResult.unknown()))
            }
        }
    }

    /**
     * Uses the same balance comparison as notifyLoading to pick the tracking call, records failure
     * with no message, then forwards the throwable.
     */
    private fun handleFailure(listener: ResponseListener<PaymentResult>, it: Throwable) {
        if (isInsufficientBalance()) {
            WalletEventTracker.reportResult(authModel, Wallet.MOBIKWIK.name, false, null)
        } else {
            WalletEventTracker.reportResultWithDifference(authModel, Wallet.MOBIKWIK.name, false, null, balanceDifference())
        }
        listener.onEvent(Response.Error(it))
    }

    private fun isInsufficientBalance(): Boolean {
        // A null amount counts as 0.0, so a null amount is insufficient only when the decoded
        // amount is negative.
        return (amount ?: 0.0) > authModel.amount
    }

    private fun balanceDifference(): Double {
        // Called only when the balance is not insufficient. For example, 100 − 80 gives 20, and a
        // null amount gives the full 100.
        return authModel.amount - (amount ?: 0.0)
    }

    override fun dispose() {
        disposable.dispose()
    }
}
