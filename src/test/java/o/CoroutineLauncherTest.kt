/*
 * Starts a block that returns its result without suspending and checks that the completion gets a
 * successful result of 42.
 */
package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Test

/** A started block runs and its result reaches the completion. */
class CoroutineLauncherTest {

    @Test
    fun blockResultResumesCompletion() {
        var outcome: kotlin.Result<Int>? = null
        val completion = Continuation<Int>(EmptyCoroutineContext) { outcome = it }
        // The block ignores its continuation and returns 6 * 7 = 42 directly, so the completion
        // runs before startCoroutine returns.
        CoroutineLauncher.startCoroutine({ _: Continuation<Int> -> 6 * 7 }, completion)
        assertEquals(kotlin.Result.success(42), outcome)
    }
}
