/*
 * Handles any uncaught coroutine exception by having the mediator process its queued entries and
 * then run its error hook; the exception itself is ignored.
 */
package o

import events.EventsMediator
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.CoroutineContext

internal class EventsMediatorExceptionHandler(private val eventsMediator: EventsMediator) : CoroutineExceptionHandler {
    override val key: CoroutineContext.Key<*> get() = CoroutineExceptionHandler

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        eventsMediator.processQueuedEntries()
        eventsMediator.onProcessingError()
    }
}
