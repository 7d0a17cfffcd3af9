/*
 * Checks the record a suspended sender leaves behind: a ResumableValue that holds its element and
 * its continuation. Each sender starts undispatched, so the record exists before the next line
 * runs, and the test then drives it from outside. A receiver claims it with tryResumeSend and
 * finishes with completeResumeSend. A close fails the sender, and a cancelled sender cannot be
 * claimed.
 */
package o

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class ResumableValueTest {

    @Test
    fun aReceiverTakesTheValueAndResumesTheSender() = runBlocking {
        var send: ResumableValue<String>? = null
        var resumed = false
        val sender = launch(start = CoroutineStart.UNDISPATCHED) {
            suspendCancellableCoroutine<UnitValue> { send = ResumableValue("hello", CancellableCallback(it)) }
            resumed = true
        }
        var prepared = false

        // Claiming runs the prepare step and returns a token. completeResumeSend then resumes the
        // sender, and join waits for it to finish.
        val token = send!!.tryResumeSend(ListNode.PrepareStep("select") { prepared = true })
        send!!.completeResumeSend()
        sender.join()

        // The token must be the shared constant itself, so identity is checked rather than
        // equality.
        assertSame(ResumeTokens.RESUME_TOKEN, token)
        assertTrue(prepared)
        assertTrue(resumed)
        assertEquals("hello", send!!.pollResult)
    }

    @Test
    fun aClosedChannelFailsTheSender() = runBlocking {
        var send: ResumableValue<String>? = null
        val sender = async(start = CoroutineStart.UNDISPATCHED) {
            runCatching { suspendCancellableCoroutine<UnitValue> { send = ResumableValue("hello", CancellableCallback(it)) } }
        }

        // Closing with a null cause makes the sender fail with ClosedSendChannelException, and
        // runCatching captures it as the result of async.
        send!!.resumeSendClosed(ClosedMarker<String>(null))

        assertTrue(sender.await().exceptionOrNull() is ClosedSendChannelException)
    }

    @Test
    fun aCancelledSenderCannotBeMatched() = runBlocking {
        var send: ResumableValue<String>? = null
        val sender = launch(start = CoroutineStart.UNDISPATCHED) {
            suspendCancellableCoroutine<UnitValue> { send = ResumableValue("hello", CancellableCallback(it)) }
        }

        sender.cancel()

        // A cancelled continuation can no longer be resumed, so claiming answers null instead of a
        // token.
        assertNull(send!!.tryResumeSend(null))
    }
}
