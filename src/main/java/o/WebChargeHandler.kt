/*
 * Keeps the charge listener between charge and handleActivityResult, so the activity's result
 * callback must be routed here for the charge to finish.
 */
package o

import android.app.Activity
import android.content.Intent
import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentResult
import com.alralin.commons.RESULT_DATA
import com.alralin.commons.RESULT_ERROR
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener

/**
 * Charges through the wallet's charge page, opened for result under [requestCode], and hands the
 * page's payment result (or error) to the charge listener.
 */
class WebChargeHandler(
    private val requestCode: Int?,
    private val chargeUrl: String?,
    private val pageIntent: (Activity, String) -> Intent
) : ChargeHandler, ActivityResultHandler {
    private var listener: ResponseListener<PaymentResult>? = null

    override fun charge(activity: Activity, listener: ResponseListener<PaymentResult>) {
        // With no URL the listener gets an error at once and is not stored, so a later result is
        // ignored.
        val url = chargeUrl ?: return listener.onEvent(Response.Error(ErrorResult.unknown()))
        this.listener = listener
        listener.onEvent(Response.Loading)
        // A null request code becomes 0 here and in the match below, so both sides agree.
        activity.startActivityForResult(pageIntent(activity, url), requestCode ?: 0)
    }

    override fun handleActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != (this.requestCode ?: 0)) return
        val listener = listener ?: return
        // The listener is cleared before answering, so only the first matching result is
        // delivered.
        this.listener = null
        val result = data?.getSerializableExtra(RESULT_DATA) as? PaymentResult
        if (resultCode == Activity.RESULT_OK && result != null) {
            listener.onEvent(Response.Complete(result))
        } else {
            // An OK result that lacks a PaymentResult extra also lands here. With no error extra,
            // the charge counts as cancelled by the user.
            listener.onEvent(Response.Error(data?.getSerializableExtra(RESULT_ERROR) as? ErrorResult ?: ErrorResult.userCancelled()))
        }
    }
}
