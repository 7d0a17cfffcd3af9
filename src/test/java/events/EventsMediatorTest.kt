/*
 * Checks how the events mediator routes an event. Outside destinations come back through the
 * callback, keyed by destination name and with global props merged in. In-house events are queued
 * in entries and later written to the repository outbox. Each remaining test drives one helper:
 * moving failures back, bounded dispatch, processing entries or flushing on a coroutine failure.
 */
package events

import android.os.Looper
import com.dream.sports.events.EventBody
import com.dream.sports.events.IEventCallback
import com.dream.sports.events.filters.EventDestinations
import kotlinx.coroutines.runBlocking
import o.DispatchBoundedEvents
import o.EventsMediatorExceptionHandler
import o.MoveFailQueueToEntries
import o.PluginEventDispatcher
import o.ProcessEventsWithoutFiltering
import o.ProcessQueuedEntries
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.ref.SoftReference
import kotlin.coroutines.EmptyCoroutineContext

@RunWith(RobolectricTestRunner::class)
class EventsMediatorTest {
    /**
     * The same repository fills two mediator parameters, and its outbox records what was sent.
     */
    private val repository by lazy { OutboxEventsRepository(RuntimeEnvironment.getApplication(), EventsConfig()) }
    private val mediator by lazy { EventsMediator(repository, GlobalPropsManager(), repository) }
    private val received = HashMap<String, Event>()
    private val callback = object : IEventCallback {
        override fun sendEventToDestinations(eventsByDestination: HashMap<String, Event>) = received.putAll(eventsByDestination)
        override fun error(error: Throwable) {}
    }

    /**
     * Every event carries matchId 42 so that merging with global props can be checked.
     */
    private fun event(vararg to: EventDestinations) = Event("match_joined", hashMapOf<String, Any>("matchId" to 42), to.toList(), false)

    /**
     * Idles the main looper and polls for up to three seconds, then fails if the condition still
     * does not hold.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 3000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    /**
     * Locks the outbox while flattening its batches into event ids, since writes may arrive while
     * the test polls.
     */
    private fun sentIds() = synchronized(repository.outbox) { repository.outbox.flatMap { batch -> batch.events.map { it.eventId } } }

    @Test
    fun firedEventGoesBackPerOutsideDestinationWithGlobalPropsAndQueuesInHouse() {
        val dispatcher = PluginEventDispatcher(mediator)
        dispatcher.addGlobalProps(hashMapOf<String, Any>("userId" to "u1", "matchId" to 1))
        dispatcher.fireEventToDestinations(event(EventDestinations.FIREBASE, EventDestinations.IN_HOUSE), callback)
        await { received.isNotEmpty() && mediator.entries.isNotEmpty() }
        assertEquals(setOf("FIREBASE"), received.keys)
        // The event's own matchId 42 wins over the global value 1; _pluggerEventId is left out of
        // the comparison.
        assertEquals(mapOf("userId" to "u1", "matchId" to 42), received["FIREBASE"]!!.props.filterKeys { it != "_pluggerEventId" })
        assertEquals("match_joined", mediator.entries.single().eventName)
    }

    @Test
    fun failedEventsMoveBackToEntriesAndBoundedDispatchSendsThem() = runBlocking {
        mediator.failQueue.add(EventBody("a", HashMap(), 0, "e-1"))
        // Moving empties the fail queue into entries, which the bounded dispatch then drains to
        // the outbox.
        MoveFailQueueToEntries(mediator)()
        assertTrue(mediator.failQueue.isEmpty())
        DispatchBoundedEvents(mediator)()
        assertTrue(mediator.entries.isEmpty())
        await { sentIds() == listOf("e-1") }
    }

    @Test
    fun queuedEntriesAreSentWhenProcessedAndWhenACoroutineFails() = runBlocking {
        mediator.entries.add(EventBody("a", HashMap(), 0, "e-1"))
        ProcessQueuedEntries(mediator)()
        await { sentIds() == listOf("e-1") }
        mediator.entries.add(EventBody("b", HashMap(), 0, "e-2"))
        // The exception handler also sends whatever is queued, so e-2 follows e-1 without another
        // process call.
        EventsMediatorExceptionHandler(mediator).handleException(EmptyCoroutineContext, IllegalStateException())
        await { sentIds() == listOf("e-1", "e-2") }
    }

    @Test
    fun unfilteredEventGoesToItsOwnDestinations() = runBlocking {
        // Called directly with the runBlocking scope; the callback is held only through a
        // SoftReference.
        ProcessEventsWithoutFiltering(mediator, SoftReference(callback), event(EventDestinations.CLEVERTAP, EventDestinations.IN_HOUSE))(this)
        await { received.isNotEmpty() }
        assertEquals(setOf("CLEVERTAP"), received.keys)
        assertEquals("match_joined", mediator.entries.single().eventName)
    }
}
