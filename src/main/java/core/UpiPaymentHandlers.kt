package core

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentResult
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.upi.UpiApp
import com.alralin.graphql.api.VerifyAndUpdateTxnMutation
import o.toPaymentResult

/** A payment that runs through another app: the screen hands it that app's result and lets it go. */
interface ActivityCallbacks {
    fun release()

    fun onActivityResult(base64Request: String, requestCode: Int, data: Intent?)
}

/**
 * Plain aliases: either name refers to the same type.
 */
typealias UpiPaymentHandler = ActivityCallbacks

typealias UpiIntentPaymentHandler<T> = UpiIntentPresenter<T>

/**
 * Converts the verify mutation's result through the toPaymentResult extension.
 */
fun mapPaymentResult(result: VerifyAndUpdateTxnMutation.PaymentResult): PaymentResult = result.toPaymentResult()

/**
 * Pays through one UPI app by the UPI intent flow: the app's UPI activity, found on the device,
 * opens the server's order. Without the app installed the listener gets FE005.
 */
open class UpiAppPaymentHandler<T>(
    private val listener: ResponseListener<T>,
    private val appPackage: String,
    private val appName: String
) : ActivityCallbacks {
    // One presenter per handler, so start, result and release all reach the same instance.
    private val presenter = UpiIntentPresenter(listener)

    protected fun pay(activity: Activity, base64Request: String, checksum: String, requestCode: Int) {
        // Flags 0 asks for no extra filtering, and only the first listed activity from appPackage
        // is used.
        val app = activity.packageManager
            .queryIntentActivities(Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay")), 0)
            .firstOrNull { it.activityInfo.packageName == appPackage }
        // Not found: the listener gets an Error with code FE005 and the app name in its message,
        // and the presenter is not started.
        if (app == null) {
            listener.onEvent(Response.Error(ErrorResult("FE005", "$appName is not installed")))
        } else {
            presenter.start(activity, base64Request, checksum,
                UpiApp(app.activityInfo.name, appPackage, appName, null), requestCode)
        }
    }

    override fun release() = presenter.release()

    override fun onActivityResult(base64Request: String, requestCode: Int, data: Intent?) =
        presenter.onActivityResult(base64Request, requestCode, data)
}

/**
 * Fixes the package that is searched for and the name used in the not-installed message.
 */
class GPayPaymentHandler<T>(listener: ResponseListener<T>) :
    UpiAppPaymentHandler<T>(listener, "com.google.android.apps.nbu.paisa.user", "GPAY") {
    fun requestPayment(activity: Activity, base64Request: String, checksum: String, requestCode: Int) =
        pay(activity, base64Request, checksum, requestCode)
}

class PhonePePaymentHandler<T>(listener: ResponseListener<T>) :
    UpiAppPaymentHandler<T>(listener, "com.phonepe.app", "PHONEPE") {
    fun start(activity: Activity, base64Request: String, checksum: String, requestCode: Int, offerTags: List<String>?) =
        pay(activity, base64Request, checksum, requestCode)
}

/** Reads a UPI app's answer: its result code by name and the app's response text. */
object ActivityResultSolver {
    /**
     * Any code other than RESULT_OK, even a custom one, is labelled RESULT_CANCELED; null data
     * gives a null responseData.
     */
    fun parseResult(resultCode: Int, data: Intent?): Bundle = Bundle().apply {
        putString("resultCodeString", if (resultCode == Activity.RESULT_OK) "RESULT_OK" else "RESULT_CANCELED")
        putString("responseData", data?.getStringExtra("response"))
    }
}

/** The UPI intent steps' tracking events, logged with their order. */
object UpiLogger {
    /**
     * Logs at debug level under tag UpiLogger; order A1, method upi and status ok give
     * order_created ref=A1 method=upi status=ok.
     */
    fun logEvent(requestPayload: String, orderNumber: String?, paymentMethod: String, status: String) =
        Log.d("UpiLogger", "order_created ref=$orderNumber method=$paymentMethod status=$status")

    /**
     * A null code or order number prints as the text null.
     */
    fun logResult(requestPayload: String, orderNumber: String?, paymentMethod: String, paymentStatusCode: String?, data: String) =
        Log.d("UpiLogger", "app_result ref=$orderNumber method=$paymentMethod code=$paymentStatusCode data=$data")

    fun logVerify(requestPayload: String, paymentMethod: String, status: String, backendStatus: String?) =
        Log.d("UpiLogger", "verified method=$paymentMethod status=$status backend=$backendStatus")
}
