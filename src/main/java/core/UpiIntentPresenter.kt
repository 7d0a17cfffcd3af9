/*
 * Drives a UPI intent payment. `start` reports loading and asks the backend to create an order,
 * and the returned intent URL is then opened in the chosen UPI app for a result.
 * `onActivityResult` parses the app's reply and sends it to the backend for verification. The
 * transaction reference from order creation is kept in a field and reused as the order number for
 * result logging and verification, so without an earlier successful order an empty order number is
 * sent. Each network call runs on a background scheduler, delivers on the main thread and is held
 * in a disposable bag cleared by `release`.
 */
package core

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.alralin.commons.ErrorResult
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.upi.UpiApp
import com.alralin.graphql.api.CreateUPIIntentOrderMutation
import com.alralin.graphql.api.VerifyAndUpdateTxnMutation
import com.alralin.graphql.type.Customer
import com.apollographql.apollo.api.Input

class UpiIntentPresenter<T> constructor(private val mResponseListener: ResponseListener<T>) :
    ActivityCallbacks {

    private val service by lazy {
        PaymentRestClient.createService()
    }
    private val disposables by lazy {
        DisposableBag()
    }

    /**
     * This is stored in `createOrder` so that the later asynchronous success callback can launch
     * the UPI app from it.
     */
    private var activity: Activity? = null
    /**
     * This is set only when order creation succeeds. It stays null after a failed order.
     */
    private var transactionRef: String? = null

    fun start(activity: Activity, base64Request: String, checksum: String, upiApp: UpiApp, requestCode: Int) {
        mResponseListener.onEvent(Response.Loading)
        createOrder(activity, base64Request, checksum, upiApp, requestCode)
    }

    override fun release() {
        disposables.dispose()
    }

    override fun onActivityResult(base64Request: String, requestCode: Int, data: Intent?) {
        val resultMap = ActivityResultSolver.parseResult(requestCode, data)
        UpiLogger.logResult(
            requestPayload = base64Request,
            orderNumber = transactionRef,
            paymentMethod = "UPI_INTENT",
            paymentStatusCode = resultMap.getString("resultCodeString"),
            data = resultMap.get("responseData").toString()
        )
        // The verification payload is the parsed result map's string form, not the raw intent.
        verifyOrder(base64Request, resultMap.toString())
    }

    private fun createOrder(activity: Activity, base64Request: String, checksum: String, upiApp: UpiApp, requestCode: Int) {
        this.activity = activity
        // The base64 request is decoded into the auth model. Missing postback URLs or a missing
        // order number are sent as empty strings.
        val model = base64Request.asAuthModel()
        disposables.add(service.createUpiOrder(
                accountKey = model.accountKey,
                merchantKey = model.merchantKey,
                customInput = Customer(
                        model.customer.id,
                        Input.fromNullable(model.customer.phone),
                        Input.fromNullable(model.customer.email),
                        Input.fromNullable(model.customer.meta)
                ),
                success = model.postPaymentUrl?.success ?: "",
                failure = model.postPaymentUrl?.failure ?: "",
                orderNo = model.orderNumber ?: "",
                amount = model.amount,
                checksum = checksum,
                token = base64Request,
                app = upiApp.displayName
            )
            .subscribeOn(BackgroundScheduler.get())
            .observeOn(MainThreadScheduler.get())
            .subscribe({ data ->
                handleOrderCreated(base64Request, data, upiApp, requestCode)
            }, {
                handleOrderError(base64Request, it)
            })
        )
    }

    private fun handleOrderCreated(requestPayload: String, data: CreateUPIIntentOrderMutation.Data, upiApp: UpiApp, requestCode: Int) {
        transactionRef = data.createUPIIntentOrder.transactionRefNumber
        UpiLogger.logEvent(requestPayload, transactionRef, "UPI_INTENT", "Success")

        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(data.createUPIIntentOrder.intentURL)
        intent.setPackage(upiApp.packageName)
        // The explicit class name targets one exact activity in the chosen app. Both `packageName`
        // and `activityName` must be non-null, or this line throws.
        intent.setClassName(upiApp.packageName!!, upiApp.activityName!!)
        activity?.startActivityForResult(intent, requestCode)
    }

    private fun handleOrderError(requestPayload: String, t: Throwable) {
        // No transaction reference exists yet, so null is logged in its place.
        UpiLogger.logEvent(requestPayload, null, "UPI_INTENT", "Failed")
        emitError(t)
    }

    private fun verifyOrder(base64Request: String, data: String) {
        val model = base64Request.asAuthModel()
        disposables.add(service.verifyAndUpdateTxn(
                accountKey = model.accountKey,
                merchantKey = model.merchantKey,
                orderNo = transactionRef ?: "",
                gatewayResponse = data
            )
            .subscribeOn(BackgroundScheduler.get())
            .observeOn(MainThreadScheduler.get())
            .subscribe({ result ->
                handleVerified(base64Request, result)
            }, {
                handleVerifyError(base64Request, it)
            })
        )
    }

    private fun handleVerified(authData: String, data: VerifyAndUpdateTxnMutation.Data) {
        // The status flag only changes the logged backend status. What the listener receives
        // depends solely on `paymentResult`.
        val backendStatus = if (data.verifyAndUpdateTxn.status) "Success" else "Failed"
        UpiLogger.logVerify(authData, "UPI_INTENT", "Success", backendStatus)

        data.verifyAndUpdateTxn.paymentResult
            ?.let {
                // The mapped result is cast unchecked to the listener's type T.
                @Suppress("UNCHECKED_CAST") mResponseListener.onEvent(Response.Complete(mapPaymentResult(it) as T))
            } ?: run {
            // A verification call that succeeds but carries no payment result is reported as an
            // unknown error.
            mResponseListener.onEvent(Response.Error(ErrorResult.unknown()))
        }
    }

    private fun handleVerifyError(requestPayload: String, t: Throwable) {
        UpiLogger.logVerify(requestPayload, "UPI_INTENT", "Failed", null)
        emitError(t)
    }

    /**
     * Every failure path ends here and reports one Error event to the listener.
     */
    private fun emitError(t: Throwable) {
        mResponseListener.onEvent(Response.Error(t))
    }
}
