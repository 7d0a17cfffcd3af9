/*
 * Runs one PAYTM wallet auto-debit mutation and reports it to a ResponseListener as Loading, then
 * Complete or Error. Subscribing emits Loading and records the start, a result goes to
 * processDebit and a stream error goes to reportError, and each outcome is recorded with
 * AutoDebitTracker. dispose disposes reader, which holds the subscription.
 */
package app

import com.alralin.commons.AuthModel
import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentResult
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.wallets.Wallet
import com.alralin.graphql.api.WalletAutoDebitMutation

class AutoDebitRequester(
    private val base64Request: String,
    private val checksum: String,
    private val list: ArrayList<String>?,
    private val amount: Double?
) : AutoDebitHandler {

  private val reader = DisposableBag()

  /**
   * Decoded from base64Request only when tracking first needs it, then reused by every later
   * record call.
   */
  private val authModel: AuthModel by lazy { base64Request().asAuthModel() }

  fun base64Request(): String = base64Request

  fun amount(): Double? = amount

  override fun requestAutoDebit(autoDebitListener: ResponseListener<PaymentResult>) {
    reader.add(
        WalletRepository.walletAutoDebit(base64Request, checksum, Wallet.PAYTM, list)
            .observeOn(ObserveScheduler.get())
            .subscribeOn(SubscribeScheduler.get())
            .doOnSubscribe { notifyLoading(autoDebitListener, this) }
            .subscribe({ debit -> processDebit(debit, autoDebitListener) },
                { e -> reportError(autoDebitListener, e) }))
  }

  private fun processDebit(
      debit: WalletAutoDebitMutation.WalletAutoDebit,
      listener: ResponseListener<PaymentResult>
  ) {
    // A null paymentResult, or one that toPaymentResult maps to null, falls through to the elvis
    // as an unknown error; a status of 1 is recorded as success, any other value or null as
    // failure.
    debit.paymentResult?.let(::toPaymentResult)
        ?.let { result ->
          AutoDebitTracker
              .record(authModel, Wallet.PAYTM.name, result.status?.toInt() == 1, debit.message)

          listener.onEvent(Response.Complete(result))
        } ?: reportError(listener, ErrorResult.unknown())
  }

  private fun reportError(listener: ResponseListener<PaymentResult>, e: Throwable) {
    // Error paths record a failed attempt with no message before the listener hears of it.
    AutoDebitTracker.record(authModel, Wallet.PAYTM.name, false, null)

    listener.onEvent(Response.Error(e))
  }

  override fun dispose() = reader.dispose()

  companion object {
    private fun notifyLoading(
        listener: ResponseListener<PaymentResult>,
        event: AutoDebitRequester
    ) {
      listener.onEvent(Response.Loading)

      AutoDebitTracker
          .recordStart(event.authModel, Wallet.PAYTM.name, event.amount())
    }
  }
}
