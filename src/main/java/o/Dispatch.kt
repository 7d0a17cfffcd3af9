package o

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Hands a fresh callback to [callbacks] and suspends until it reports a result,
 * repeating for as long as the reported value is true.
 */
suspend fun dispatchUntilDone(callbacks: (ResultCallback<Boolean>) -> Unit) {
    do {
        // The uninterceptedOrReturn form lets a synchronous answer return at once instead of
        // suspending.
        val keepGoing = suspendCoroutineUninterceptedOrReturn<Boolean> { c ->
            val callback = ContinuationResultCallback<Boolean>(c)
            try {
                callbacks(callback)
            } catch (ex: Throwable) {
                callback.fail(ex)
            }
            callback.getResult()
        }
    } while (keepGoing)
}
