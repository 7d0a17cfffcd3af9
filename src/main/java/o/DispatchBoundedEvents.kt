/*
 * Holding the mediator's mutex, a non-empty entries list has its bounded events taken and
 * dispatched, and the list is cleared; an empty list does nothing.
 */
package o

import events.EventsMediator
import com.dream.sports.pluggermodule.PluggerLog

internal class DispatchBoundedEvents(
    private val eventsMediator: EventsMediator
) {
    suspend operator fun invoke() {
        val position = eventsMediator.mutex
        position.lock()
        try {
            if (eventsMediator.entries.isNotEmpty()) {
                val boundedEvents = eventsMediator.takeBounds()
                eventsMediator.entries.clear()
                PluggerLog.debug("EventsMediator", "Before Dispatch $boundedEvents")

                eventsMediator.dispatch(boundedEvents)
                // Runs only if dispatch returns normally; if dispatch throws, failures stay and
                // the finally block still unlocks.
                eventsMediator.clearFailures()
            }
        } finally {
            position.unlock()
        }
    }
}
