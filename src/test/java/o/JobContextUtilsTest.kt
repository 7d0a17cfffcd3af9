/*
 * Exercises JobContextUtils on a bare Job. Cancelling it leaves it inactive, and a later
 * completeJob throws CancellationException. Asking requireJob for the job of a context that has
 * none throws IllegalStateException.
 */
package o

import java.util.concurrent.CancellationException
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Job
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Cancelling through a context reaches its job, which then fails the active check. */
class JobContextUtilsTest {

    @Test
    fun cancelJobCancelsTheContextsJob() {
        val job = Job()
        // Passing null as the second argument still cancels the job.
        JobContextUtils.cancelJob(job, null)
        assertFalse(job.isActive)
        assertTrue(runCatching { JobContextUtils.completeJob(job) }.exceptionOrNull() is CancellationException)
    }

    @Test(expected = IllegalStateException::class)
    fun requireJobRefusesContextWithoutJob() {
        JobContextUtils.requireJob(EmptyCoroutineContext)
    }
}
