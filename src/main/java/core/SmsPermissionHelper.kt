/*
 * Asks for READ_SMS and RECEIVE_SMS together. The screen calls requestSmsPermission and must
 * forward its own onRequestPermissionsResult here, because that is where the listener hears the
 * answer to a prompt.
 */
package core

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Asks for the SMS permissions the OTP sheet needs to read the bank's SMS, and tells the listener
 * on the main thread whether they were granted.
 */
class SmsPermissionHelper(private val activity: Activity, private val requestCode: Int, private val listener: Listener) {

    interface Listener {
        fun onAutoOtpPermissionGranted()
        fun onAutoOtpPermissionDenied()
    }

    private val permissions = arrayOf(Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS)

    /**
     * True only if both permissions are granted; one of the two counts as missing.
     */
    fun hasSmsPermission(): Boolean = permissions.all {
        ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Runs on the UI thread; if both are already granted, the listener is told at once and no
     * prompt is shown.
     */
    fun requestSmsPermission() = activity.runOnUiThread {
        if (hasSmsPermission()) listener.onAutoOtpPermissionGranted()
        else ActivityCompat.requestPermissions(activity, permissions, requestCode)
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode != this.requestCode) return
        // Empty grantResults, as when the prompt is interrupted, count as denied, and so does any
        // single denial.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            listener.onAutoOtpPermissionGranted()
        } else {
            listener.onAutoOtpPermissionDenied()
        }
    }
}
