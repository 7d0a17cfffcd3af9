/*
 * Exercises the builders on isFragmentViewChild and withContextResult on ensureInflatedView, using
 * plain lambdas wrapped as suspend blocks. async must yield its block's value, and a lazy launch
 * must not run its block until started. withContextResult must stay on the calling thread when
 * only the name changes and move threads for Dispatchers.Default. A launched block that fails must
 * reach the CoroutineExceptionHandler in the scope's context.
 */
package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import kotlin.coroutines.CoroutineContext

class CoroutineBuildersTest {

    /**
     * Wraps a plain function as a two-argument block; it ignores the scope and continuation and
     * returns body's value directly, so the block never suspends.
     */
    private fun <T> block(body: () -> T) = object : enableDebugLogging<doTabChanged, Continuation<T>, Any?> {
        override fun invoke(p1: doTabChanged, p2: Continuation<T>): Any? = body()
    }

    /**
     * Makes the runBlocking scope into a doTabChanged by delegating CoroutineScope to it, so
     * builders get the runBlocking context as their parent.
     */
    private fun CoroutineScope.asScope() = object : doTabChanged, CoroutineScope by this {}

    /**
     * suspendCoroutineUninterceptedOrReturn lets withContextResult either return the value at once
     * or return the suspension marker and resume the caller later.
     */
    private suspend fun <T> withContextOf(context: CoroutineContext, body: () -> T): T =
        suspendCoroutineUninterceptedOrReturn { ensureInflatedView.withContextResult(context, block(body), it) }

    @Test
    fun asyncGivesTheBlocksValueAndALazyLaunchRunsOnlyOnStart() = runBlocking {
        val scope = asScope()
        assertEquals(42, isFragmentViewChild.valueOf(scope, EmptyCoroutineContext, CoroutineStart.DEFAULT, block { 42 }).await())

        var ran = 0
        // LAZY creates the job without starting it; the block counts its runs and returns
        // onResumeFragments.values.
        val job = isFragmentViewChild.InstrumentAction(scope, EmptyCoroutineContext, CoroutineStart.LAZY, block { ran++; onResumeFragments.values })
        assertFalse(job.isActive)
        assertEquals(0, ran)
        job.start()
        job.join()
        assertEquals(1, ran)
    }

    @Test
    fun withContextRunsInPlaceOrOnTheOtherDispatcher() = runBlocking {
        val caller = Thread.currentThread()
        // CoroutineName changes no dispatcher, so the block runs on the runBlocking thread with no
        // switch.
        assertEquals(caller, withContextOf(CoroutineName("same dispatcher")) { Thread.currentThread() })
        // Dispatchers.Default is another dispatcher, so the block runs on one of its worker
        // threads while the caller waits.
        assertNotEquals(caller, withContextOf(Dispatchers.Default) { Thread.currentThread() })
    }

    @Test
    fun aLaunchedBlocksFailureGoesToTheContextsHandler() = runBlocking {
        val caught = CompletableDeferred<Throwable>()
        val scope = object : doTabChanged {
            // SupervisorJob keeps the child's failure from cancelling the scope, and the handler
            // completes the deferred the test awaits.
            override val coroutineContext = SupervisorJob() + CoroutineExceptionHandler { _, e -> caught.complete(e) }
        }
        isFragmentViewChild.InstrumentAction(scope, EmptyCoroutineContext, CoroutineStart.DEFAULT, block { throw IllegalStateException("boom") })
        assertEquals("boom", caught.await().message)
    }
}
