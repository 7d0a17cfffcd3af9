/*
 * Exercises the job helpers through wrapper handles around real kotlinx Jobs. The first test
 * builds a scope from a context, launches one child job and one parentless job, then cancels the
 * scope's children, the context's job with a cause, and a second context. The second test checks
 * that a disposable is disposed when its job is cancelled, and that a future attached to a waiting
 * continuation is cancelled with it.
 */
package o

import java.util.concurrent.CancellationException
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** The job helpers on kotlinx-coroutines: child jobs, cancelling contexts and children, futures and handles. */
class CoroutineUtilsTest {

    @Test
    fun childJobsFollowTheirParentAndContext() {
        val parent = Job()
        val context = ContextHandle(parent)
        val scope = CoroutineUtils.scopeOf(context)
        assertSame(parent, scope.job)

        val child = CoroutineUtils.launch(scope)
        // With the extra argument the launched job gets no parent, as the assertion below shows.
        val root = CoroutineUtils.launch(scope, 1)
        assertSame(parent, child.job.parent)
        assertNull(root.job.parent)

        // close cancels the scope's children but leaves the parent job itself active.
        CoroutineUtils.close(scope)
        assertTrue(child.job.isCancelled)
        assertTrue(parent.isActive)

        var seen: Throwable? = null
        parent.invokeOnCompletion { seen = it }
        val cause = CancellationException("gone")
        // The given cause reaches the parent's completion handler unchanged, and the parentless
        // root job stays uncancelled.
        CoroutineUtils.cancel(context, cause, 0)
        assertTrue(parent.isCancelled)
        assertSame(cause, seen)
        assertFalse(root.job.isCancelled)

        val other = Job()
        CoroutineUtils.cancelContext(ContextHandle(other))
        assertTrue(other.isCancelled)
    }

    @Test
    fun handlesAndFuturesEndWithTheirJob() = runBlocking {
        var disposed = false
        val job = Job()
        CoroutineUtils.async(ScopeHandle(job), DeferredHandle(object : DisposableHandle { override fun dispose() { disposed = true } }))
        job.cancel()
        assertTrue(disposed)

        val future = CompletableFuture<Unit>()
        // UNDISPATCHED runs the block at once up to its suspension, so the future is attached
        // before cancel is called.
        val waiting = launch(start = CoroutineStart.UNDISPATCHED) {
            suspendCancellableCoroutine<Unit> { CoroutineUtils.attach(TaskHandle(it), future) }
        }
        waiting.cancel()
        assertTrue(future.isCancelled)
    }
}
