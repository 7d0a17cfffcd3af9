/*
 * A latch counted down by the command lets the test wait up to five seconds for a delay of 10 to
 * fire. The command is run with an empty coroutine context.
 */
package o

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertTrue
import org.junit.Test

/** The default timeout runs the command once the delay has passed. */
class TimeoutSchedulerTest {

    @Test
    fun commandRunsAfterTimeout() {
        val ran = CountDownLatch(1)
        TimeoutScheduler.Defaults.runAfterTimeout(10, Runnable { ran.countDown() }, EmptyCoroutineContext)
        assertTrue(ran.await(5, TimeUnit.SECONDS))
    }
}
