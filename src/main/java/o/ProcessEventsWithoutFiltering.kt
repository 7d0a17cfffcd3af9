/*
 * Handles one event without filtering: holding the mediator's mutex, the in-house destination gets
 * the event straight from the mediator and every other destination gets its own copy; those copies
 * then go to the callback on the main dispatcher.
 */
package o

import events.DestinationEvent as EventDispatchRequest
import events.EventsMediator
import events.copy
import kotlinx.coroutines.Dispatchers
import com.dream.sports.events.IEventCallback
import com.dream.sports.events.filters.EventDestinations
import com.dream.sports.pluggermodule.PluggerLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.lang.ref.SoftReference

internal class ProcessEventsWithoutFiltering(
    private val eventsMediator: EventsMediator,
    private val iEventCallback: SoftReference<IEventCallback>?,
    private val jobEvent: Event
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        PluggerLog.debug("EventsMediator", "processWithoutFiltering $jobEvent")

        val position = eventsMediator.mutex
        position.lock()
        try {
            val clonedMap = HashMap<String, Event>()
            val destinations = jobEvent.destinations
            destinations?.forEach { key ->
                eventsMediator.stampEvent(jobEvent)
                if (key == EventDestinations.IN_HOUSE) {
                    eventsMediator.dispatchInHouse(EventDispatchRequest(true, jobEvent))
                }
                if (key != EventDestinations.IN_HOUSE) {
                    // The map is keyed by name, so destinations sharing a name keep only the last
                    // copy.
                    clonedMap[key.name] = jobEvent.copy()
                }
            }

            // The callback is notified on its own coroutine, even when there are no destinations.
            scope.launch(Dispatchers.Main) {
                SendEventToCallbackFallbackLambda(iEventCallback, clonedMap).invoke()
            }
        } finally {
            position.unlock()
        }
    }
}
