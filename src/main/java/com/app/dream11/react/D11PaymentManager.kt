/*
 * Turns the payment kit's activity results into a JavaScript promise outcome or a tracked
 * analytics event. A link or unlink result settles the promise once: it is resolved with the
 * wallet channel or rejected with the kit's ErrorResult. A wallet creation is not reported to
 * JavaScript; it is only tracked.
 */
package com.app.dream11.react

import android.app.Activity
import android.content.Intent
import com.alralin.commons.ErrorResult
import com.alralin.commons.RESULT_ERROR
import com.app.dream11.model.EventCategory
import com.app.dream11.model.NewEvents
import com.facebook.react.bridge.Promise
import shared.AppFeature

/** Hands the payment kit's wallet screens' results back to JavaScript and to the app's tracking. */
object D11PaymentManager {

    /** A UPI app as the payment mock answers with it: its name and whether it is installed. */
    class UPIApp {
        val appName: String? = null
        val isAvailable: Boolean = false
    }

    /** The wallet's channel on success; else the kit's error (a user cancel when none came back). */
    fun onLinkUnlinkWalletResult(resultCode: Int, data: Intent?, walletChannel: String, callback: Promise) {
        if (resultCode == Activity.RESULT_OK) {
            callback.resolve(walletChannel)
            return
        }
        // Any result code other than RESULT_OK ends here; missing data and an extra that is not an
        // ErrorResult both fall back to userCancelled().
        val error = data?.getSerializableExtra(RESULT_ERROR) as? ErrorResult ?: ErrorResult.userCancelled()
        callback.reject(error.code, error.message, error)
    }

    fun onCreateWalletResult(requestCode: Int, resultCode: Int, data: Intent?, walletName: String, appFeature: AppFeature) {
        val event = NewEvents("create_wallet", EventCategory.`$UNKNOWN`)
        event.addProperty("walletName", walletName)
        // Only RESULT_OK counts as success; RESULT_CANCELED and every other code are recorded as
        // failure.
        event.addProperty("status", if (resultCode == Activity.RESULT_OK) "success" else "failure")
        (data?.getSerializableExtra(RESULT_ERROR) as? ErrorResult)?.let { event.addProperty("error_code", it.code) }
        // error_code is present only when the result carried an ErrorResult, so a result without
        // data is tracked with no code.
        appFeature.trackEvent(event)
    }
}
