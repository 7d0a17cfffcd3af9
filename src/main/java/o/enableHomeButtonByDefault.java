/*
 * A static registry that records task timings in insertion order and logs each one as it arrives.
 */
package o;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's task timings by task name, as text.
 */
public final class enableHomeButtonByDefault {
    private static final Map<String, String> timings = new LinkedHashMap<>();

    private enableHomeButtonByDefault() {
    }

    public static synchronized void valueOf(String taskName, String time) {
        // A repeated task name overwrites its time but keeps its first position in the map.
        timings.put(taskName, time);
        Log.d("Timings", taskName + " " + time);
    }

    public static synchronized Map<String, String> timings() {
        // Returns a copy taken under the lock, so callers can iterate it without holding the lock.
        return new LinkedHashMap<>(timings);
    }
}
