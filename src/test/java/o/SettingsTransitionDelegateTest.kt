/*
 * Checks that an undispatched SettingsTransitionDelegate sends its values into an unlimited
 * channel and then leaves it readable to the end.
 */
package o

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** A producing coroutine's values reach its channel, which closes once the coroutine completes. */
class SettingsTransitionDelegateTest {

    @Test
    fun completionClosesTheChannel() {
        val channel = Channel<Int>(Channel.UNLIMITED)
        val producer = SettingsTransitionDelegate(EmptyCoroutineContext, channel)
        // UNDISPATCHED runs the block at once on this thread, and the unlimited buffer lets both
        // sends finish with no reader.
        producer.start(CoroutineStart.UNDISPATCHED, producer) { channel.send(1); channel.send(2) }
        // toList only returns because completion closed the channel.
        assertEquals(listOf(1, 2), runBlocking { channel.toList() })
    }
}
