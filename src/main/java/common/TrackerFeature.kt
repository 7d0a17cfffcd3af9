/*
 * Keeps one PublishSubject per tracker in a concurrent map. The subject is created the first time
 * anything observes that tracker or pushes data to it, and that moment is stamped as the tracker's
 * event start time. Subscribers get only data pushed after they subscribe, because a
 * PublishSubject replays nothing.
 */
package common

import com.app.dream11.integration.EventTracker
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.ConcurrentHashMap

/**
 * The app's trackers as a feature: the attribution data each tracker's SDK hands on (AppsFlyer's
 * conversion and app-open data), and the times the app launched, the install started and the
 * tracker's feed was first asked for.
 */
class TrackerFeature(private val launchTime: Long, private val installStartTime: Long) {
    /**
     * observe and onAttributionData both go through feed, so a producer and its subscribers always
     * reach the same subject.
     */
    private val feeds = ConcurrentHashMap<EventTracker, PublishSubject<Map<String, String>>>()
    private val startTimes = ConcurrentHashMap<EventTracker, Long>()

    private fun feed(tracker: EventTracker) = feeds.getOrPut(tracker) {
        // The getOrPut block may run more than once when threads race, and putIfAbsent keeps the
        // first stamp when that happens.
        startTimes.putIfAbsent(tracker, System.currentTimeMillis())
        PublishSubject.create()
    }

    /** The attribution data the tracker hands on from now on. */
    fun observe(tracker: EventTracker): Observable<Map<String, String>> = Observable(feed(tracker))

    /** Called by a tracker with the attribution data its SDK gave. */
    fun onAttributionData(tracker: EventTracker, data: Map<String, String>) {
        // Data pushed before anyone subscribes is dropped.
        feed(tracker).onNext(data)
    }

    /**
     * Returns the same constructor value whatever tracker is passed.
     */
    fun getLaunchTime(tracker: EventTracker): Long = launchTime

    fun getInstallStartTime(tracker: EventTracker): Long = installStartTime

    /** When the tracker's feed was first asked for; the launch time before that. */
    fun getEventStartTime(tracker: EventTracker): Long = startTimes[tracker] ?: launchTime
}
