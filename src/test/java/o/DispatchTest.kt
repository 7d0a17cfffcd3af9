/*
 * Checks the suspending dispatchUntilDone, which passes a callback to the block and calls the
 * block again each time that callback reports true. The first test answers true, true, false, with
 * the second answer arriving from another thread 50 ms later. Three calls prove that the loop
 * resumes after a late answer and stops on false. The second test shows that an error sent through
 * onError and an exception thrown by the block both reach the caller as the same instance.
 */
package o

import com.facebook.FacebookException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Test

/** dispatchUntilDone repeats while the callback answers true, whether it answers at once or later. */
class DispatchTest {

    @Test
    fun repeatsUntilFalseWithSyncAndLaterAnswers() = runBlocking {
        // Each call takes one answer from the queue. A fourth round would make removeFirst throw
        // on the empty queue, so any extra round fails the test.
        val answers = ArrayDeque(listOf(true, true, false))
        var calls = 0
        dispatchUntilDone { callback ->
            calls++
            val answer = answers.removeFirst()
            // the second round answers from another thread, after the caller has suspended
            if (calls == 2) Thread { Thread.sleep(50); callback.onSuccess(answer) }.start()
            else callback.onSuccess(answer)
        }
        assertEquals(3, calls)
    }

    @Test
    fun errorsAndThrowsEndTheLoop() = runBlocking {
        val error = FacebookException("denied")
        try {
            dispatchUntilDone { it.onError(error) }
            // fail() runs only if dispatchUntilDone returns normally. Its AssertionError is not
            // caught by the FacebookException handler below.
            fail()
        } catch (e: FacebookException) {
            assertSame(error, e)
        }
        val thrown = IllegalStateException("boom")
        try {
            dispatchUntilDone { throw thrown }
            fail()
        } catch (e: IllegalStateException) {
            assertSame(thrown, e)
        }
    }
}
