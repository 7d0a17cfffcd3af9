/*
 * One process-wide instance pairs startTrace and stopTrace by screen name: a start records
 * elapsedRealtime, and a stop removes it and stores the difference. All three methods lock the
 * instance, so calls from several threads keep the two maps consistent.
 */
package o;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * Times how long each screen takes to load: a trace starts and stops by screen name, and the
 * last measured time of each screen is kept.
 */
public final class ScreenLoadTracker {
    private static final ScreenLoadTracker INSTANCE = new ScreenLoadTracker();

    private final Map<String, Long> started = new HashMap<>();
    private final Map<String, Long> loadTimes = new HashMap<>();

    public static ScreenLoadTracker getInstance() {
        return INSTANCE;
    }

    public synchronized void startTrace(String screenName) {
        // A second start before a stop overwrites the first, so timing runs from the latest start;
        // elapsedRealtime keeps counting through deep sleep and ignores wall-clock changes.
        started.put(screenName, SystemClock.elapsedRealtime());
    }

    /** A stop without a started trace records nothing. */
    public synchronized void stopTrace(String screenName) {
        // remove makes each start good for one stop, so a repeated stop finds null; for example, a
        // start at 10000 ms and a stop at 10350 ms store 350.
        Long start = started.remove(screenName);
        if (start != null) {
            // A new measurement replaces the previous one for that screen.
            loadTimes.put(screenName, SystemClock.elapsedRealtime() - start);
        }
    }

    /** The last load time of the screen in milliseconds, or null when none was measured. */
    public synchronized Long getLoadTime(String screenName) {
        return loadTimes.get(screenName);
    }
}
