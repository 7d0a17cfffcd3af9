/*
 * Holding the mediator's mutex, the mediator processes its queued entries, but only when entries
 * is non-empty.
 */
package o

import events.EventsMediator

internal class ProcessQueuedEntries(
    private val eventsMediator: EventsMediator
) {
    suspend operator fun invoke() {
        val position = eventsMediator.mutex
        position.lock()
        try {
            if (eventsMediator.entries.isNotEmpty()) {
                eventsMediator.processQueuedEntries()
            }
        } finally {
            position.unlock()
        }
    }
}
