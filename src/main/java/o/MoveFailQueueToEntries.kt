/*
 * Holding the mediator's mutex, all failed entries are appended back onto entries and the fail
 * queue is emptied, so they wait for dispatch again.
 */
package o

import events.EventsMediator

internal class MoveFailQueueToEntries(
    private val eventsMediator: EventsMediator
) {
    suspend operator fun invoke() {
        val position = eventsMediator.mutex
        position.lock()
        try {
            if (eventsMediator.failQueue.isNotEmpty()) {
                eventsMediator.entries.addAll(eventsMediator.failQueue)
                eventsMediator.failQueue.clear()
            }
        } finally {
            position.unlock()
        }

    }
}
