/*
 * Records a UPI tracking event, then asks UpiFlow to start a UPI payment with the stored activity
 * and request code.
 */
package o

import android.app.Activity

internal class UpiAction(
    private val activity: Activity,
    private val requestCode: Int,
    private val base64: String,
    private val checkSum: String
) : () -> Unit {
    override fun invoke() {
        Tracker.trackUpi()
        UpiFlow.startUpiPayment(activity, requestCode, base64, checkSum)
    }
}
