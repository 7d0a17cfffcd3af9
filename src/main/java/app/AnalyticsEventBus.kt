/*
 * A process-wide bus: the one instance's PublishSubject takes posted events and replays none to
 * late subscribers.
 */
package app

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** Hands the video player's analytics events to whoever listens for them. */
class AnalyticsEventBus private constructor() {
    /**
     * PublishSubject keeps no history, so an event posted with no subscriber is dropped.
     */
    private val events = PublishSubject.create<VideoAnalyticsEvent>()

    fun post(event: VideoAnalyticsEvent) {
        events.onNext(event)
    }

    /** The events posted from now on. */
    fun events(): Observable<VideoAnalyticsEvent> = events

    companion object {
        private val instance = AnalyticsEventBus()

        /**
         * JvmStatic lets Java call getInstance without going through Companion.
         */
        @JvmStatic
        fun getInstance(): AnalyticsEventBus = instance
    }
}
