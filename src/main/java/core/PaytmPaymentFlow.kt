/*
 * Runs a Paytm payment in three steps: it creates an order through PaymentApi, launches the Paytm
 * SDK with that order's token, and then asks the server to verify the outcome. Loading, Complete
 * or Error events go to the listener passed to start, so start must run first. The host activity
 * must forward results to onActivityResult. Network calls run on the IO scheduler and report on
 * the main scheduler, and cancel disposes their shared bag.
 */
package core

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alralin.commons.AuthModel
import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentResult
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.wallets.Wallet
import com.alralin.graphql.api.PaytmOrderMutation
import com.alralin.graphql.api.VerifyAndUpdateTxnMutation
import com.alralin.graphql.type.Customer
import org.json.JSONObject

class PaytmPaymentFlow(
  private val base64Request: String,
  private val checksum: String,
  private val paymentModes: ArrayList<String>?,
  private val discount: Double?) : PaymentFlow {

  /**
   * Set by start. Before that, the null-safe calls in showVerifyLoading, onVerified and onError
   * drop their events.
   */
  private var listener: ResponseListener<PaymentResult>? = null
  private val disposables: DisposableBag = DisposableBag()

  private val authModel: AuthModel by lazy {
    base64Request.asAuthModel()
  }

  override fun start(activity: Activity, chargeWalletListener: ResponseListener<PaymentResult>) {
    listener = chargeWalletListener

    PaymentAnalytics.logRequest(authModel)

    // Creates the order on the server. A missing success URL, failure URL or order number is sent
    // as an empty string, and the checksum and raw base64 request are passed unchanged.
    val disposable = PaymentApi.service()
            .request(
              accountKey = authModel.accountKey,
              merchantKey = authModel.merchantKey,
              customer = customerOf(authModel),
              successURL = authModel.postPaymentUrl?.success ?: "",
              failureURL = authModel.postPaymentUrl?.failure ?: "",
              orderNumber = authModel.orderNumber ?: "",
              amount = authModel.amount,
              checksum = checksum,
              params = base64Request,
              paymentModes = paymentModes)
            .subscribeOn(ioScheduler())
            .observeOn(mainScheduler())
            .doOnSubscribe { showLoading(chargeWalletListener) }
            .subscribe({
              onOrderCreated(activity, it)
            }, {
              // Order creation failed: the flow logs it and hands the throwable straight to the
              // listener, so the SDK is never launched.
              PaymentAnalytics.logWalletResult(authModel, Wallet.PAYTM.name, false, null, netAmount)
              PaymentAnalytics.logStatus(authModel, "Failed", "PaytmPaymentInitStatus")
              chargeWalletListener.onEvent(Response.Error(it))
            })
    disposables.add(disposable)
  }

  fun requestBase64(): String {
    return base64Request
  }

  /**
   * Runs when the order request is subscribed, so Loading reaches the listener before any result.
   */
  private fun showLoading(chargeWalletListener: ResponseListener<PaymentResult>) {
    PaymentAnalytics.logWalletSelected(authModel, Wallet.PAYTM.name, netAmount)
    chargeWalletListener.onEvent(Response.Loading)
  }

  private fun onOrderCreated(activity: Activity, data: PaytmOrderMutation.Data) {
    PaymentAnalytics.logStatus(authModel, "Success", "PaytmPaymentInitStatus", data.createPaytmOrder.transactionRefNumber)
    startPaytmTransaction(activity, data)
  }

  private fun customerOf(model: AuthModel): Customer {
    // Email, phone and meta are wrapped in InputValue while the id is passed as is, in the
    // Customer constructor's order of id, phone, email, meta.
    val email = InputValue.of(model.customer.email)
    val phone = InputValue.of(model.customer.phone)
    val id = model.customer.id
    val meta = InputValue.of(model.customer.meta)
    return Customer(id, phone, email, meta)
  }

  private fun startPaytmTransaction(activity: Activity, data: PaytmOrderMutation.Data) {
    with(data.createPaytmOrder) {
      launchSdk(activity,
        transactionRefNumber,
        merchantId,
        txnToken,
        amount.toString(),
        callbackUrl)
    }
   }

  private fun launchSdk(
    activity: Activity,
    transRefNumber: String,
    merchantId: String,
    txnToken: String,
    amount: String,
    callbackUrl: String
  ) {

    PaymentAnalytics.logOrder(authModel, transRefNumber)

    // The launcher's callbacks split into one success path, onSuccess, which verifies the payment,
    // and error paths that each go through fail with an ErrorResult code.
    val paytmRequest = PaytmRequest(transRefNumber, merchantId, txnToken, amount, callbackUrl)
    PaytmLauncher(paytmRequest, object : PaytmCallback {
      override fun onCancel() {
        fail(ErrorResult.userCancelled())
      }

      override fun onError(inErrorMessage: String) {
        fail(ErrorResult("FE004", inErrorMessage))
      }

      override fun onFailure(inErrorMessage: String) {
        fail(ErrorResult("FE004", inErrorMessage))
      }

      override fun onNoNetwork() {
        fail(ErrorResult("FE001", "No network connection"))
      }

      override fun onSuccess(bundle: Bundle) {
        val paytmResult = PaytmResponseParser.parseBundle(bundle)
        // The parsed bundle goes to the server in its string form, together with the reference
        // from the created order rather than anything read from the bundle.
        verifyTransaction(paytmResult.toString(), transRefNumber)
      }

      override fun onUnknown(s: String, bundle: Bundle) {
        fail(ErrorResult("FE004", "Transaction failed"))
      }

      override fun onWebError(i: Int, inErrorMessage: String, inFailingUrl: String) {
        fail(ErrorResult("FE004", "$i : $inErrorMessage : $inFailingUrl"))
      }
    }).start(activity, 777)
  }

  fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    if (requestCode == 777) {
      val paytmResult = PaytmResponseParser.parseResult(resultCode, data)
      val orderId = data?.getStringExtra("response")?.let {
        // A missing extra gives null, which orEmpty turns into an empty string. A blank extra maps
        // to empty, and optString yields empty when ORDERID is absent, so all three cases end in
        // fail.
        if (it.isNotBlank()) JSONObject(it).optString("ORDERID") else ""
      }.orEmpty()
      if (orderId.isEmpty()) {
        fail(ErrorResult("FE004", "Transaction failed"))
      } else {
        verifyTransaction(paytmResult.toString(), orderId)
      }
    }
  }

  /**
   * Shared by the SDK callbacks and onActivityResult. It logs the failure as a wallet result and
   * as a payment status, then reports it to the listener.
   */
  fun fail(e: ErrorResult) {
    PaymentAnalytics.logWalletResult(authModel, Wallet.PAYTM.name, false, e.message, netAmount)
    PaymentAnalytics.logPaymentStatus(authModel, "Failed", message = e.message)
    onError(e)
  }

  fun verifyTransaction(status: String, transRefNumber: String) {
    // Logs the SDK outcome as Success before the server verification runs. The verify result is
    // logged separately in onVerified or in the error branch.
    PaymentAnalytics.logPaymentStatus(authModel, "Success", status, transactionRef = transRefNumber)
    val disposable: Disposable = PaymentApi.service()
            .verify(authModel.accountKey, authModel.merchantKey, transRefNumber, status)
            .subscribeOn(ioScheduler())
            .observeOn(mainScheduler())
            .doOnSubscribe { showVerifyLoading() }
            .subscribe({
              onVerified(transRefNumber, it)
            }, {
              PaymentAnalytics.logWalletResult(authModel, Wallet.PAYTM.name, false, null, netAmount)
              PaymentAnalytics.logStatus(authModel, "Failed", "PaytmPaymentStatus")
              onError(it)
            })
    disposables.add(disposable)
  }

  private fun showVerifyLoading() {
    listener?.onEvent(Response.Loading)
  }

  private fun onVerified(txnRefNum: String, data: VerifyAndUpdateTxnMutation.Data) {
    // The verify flag only picks the logged label. Completion depends only on paymentResult being
    // present, so a false flag that comes with a result still completes.
    PaymentAnalytics.logStatus(authModel, if(data.verifyAndUpdateTxn.status) "Success" else "Failed", "PaytmPaymentStatus", txnRefNum)
    var success = false
    data.verifyAndUpdateTxn.paymentResult?.apply {
      PaymentAnalytics.logWalletResult(authModel, Wallet.PAYTM.name, status?.toInt() == 1, subStatusName, netAmount)
      listener?.onEvent(Response.Complete(toPaymentResult()))
      success = true
    }
    if (!success)
      // The response has no payment result, so an unknown error is reported instead of Complete.
      onError(ErrorResult.unknown())
  }

  private fun onError(e: Throwable) {
    listener?.onEvent(Response.Error(e))
  }

  /**
   * The amount less the discount, with a null discount counting as zero. For example, amount 500.0
   * with discount 50.0 gives 450.0, and with no discount it gives 500.0.
   */
  private val netAmount: Double
    get() {
      return authModel.amount.minus(discount ?: 0.0)
    }

  /**
   * Disposes every request subscription held in the bag, so no later network result reaches the
   * listener.
   */
  override fun cancel() {
    disposables.dispose()
  }
}
