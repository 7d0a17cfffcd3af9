package o

import android.app.Activity

/**
 * Always sends a cancelled code-1 failure for requestCode.
 */
class CancelCallback(
    private val requestCode: Int
) : Function0<Unit> {
    override fun invoke() {
        ReadyHolder.current()?.invoke(
            requestCode,
            Activity.RESULT_CANCELED,
            ResponseFactory.failureIntent(null, 1)
        )
    }
}
