/*
 * Checks that binding a future to a suspended cancellable continuation cancels the future when the
 * waiting coroutine is cancelled.
 */
package o

import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class FutureBinderTest {

    @Test
    fun cancellingTheWaitingCoroutineCancelsTheBoundFuture() = runBlocking {
        val future = CompletableFuture<Unit>()
        // UNDISPATCHED runs the body at once up to its suspension, so the future is already bound
        // before the first assertion.
        val waiter = launch(start = CoroutineStart.UNDISPATCHED) {
            suspendCancellableCoroutine<Unit> { FutureBinder.bindFuture(it, future) }
        }
        assertFalse(future.isCancelled)
        waiter.cancelAndJoin()
        assertTrue(future.isCancelled)
    }
}
