/*
 * Adapts core.SmsPermissionHelper to a simpler two-callback Listener. The wrapped helper checks
 * and requests the SMS permission. Its grant or deny result, worked out from the permission result
 * the activity passes to requestPermissionResult, is forwarded to the listener.
 */
package shared

import android.app.Activity
import core.SmsPermissionHelper

/** Asks for the SMS permissions (core.SmsPermissionHelper) and tells the listener whether they were granted. */
class PermissionHelper(activity: Activity, requestCode: Int, listener: Listener) {

    interface Listener {
        fun onConsentGranted()
        fun onConsentDenied()
    }

    /**
     * Created once per PermissionHelper, bound to the activity and request code given at
     * construction.
     */
    private val helper = SmsPermissionHelper(activity, requestCode, object : SmsPermissionHelper.Listener {
        override fun onAutoOtpPermissionGranted() = listener.onConsentGranted()
        override fun onAutoOtpPermissionDenied() = listener.onConsentDenied()
    })

    fun hasPermission() = helper.hasSmsPermission()

    fun requestPermission() = helper.requestSmsPermission()

    /**
     * Passes the activity's permission result to the wrapped helper unchanged, and that helper
     * decides which listener callback to make.
     */
    fun requestPermissionResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) =
        helper.onRequestPermissionsResult(requestCode, permissions, grantResults)
}
