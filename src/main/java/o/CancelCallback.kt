/*
 * Reports a cancelled result with a default error intent for requestCode to the listener the
 * bridge returns, if there is one.
 */
package o

import android.app.Activity
import shared.ReactActivityBridge

class CancelCallback(
    private val requestCode: Int
) : Function0<Unit> {
    override fun invoke() {
        ReactActivityBridge.getActivityResultListener()?.invoke(
            requestCode,
            Activity.RESULT_CANCELED,
            ResponseMapper.Companion.errorIntentDefault(null, 1)
        )
    }
}
