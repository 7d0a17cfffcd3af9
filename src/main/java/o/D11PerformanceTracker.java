/*
 * register() starts the clock and log() stops it once, so register must come first; -1 in
 * reportedMillis marks nothing reported yet, and each register resets it so a new registration can
 * report again.
 */
package o;

import android.os.SystemClock;
import android.util.Log;

/**
 * Measures how long a tracked view takes from creation to its first draw and reports it once,
 * under the view's event name, source and load instance, when the view has tracking on.
 */
public final class D11PerformanceTracker {
    /** A view that can be tracked. */
    public interface Trackable {
        boolean isTrackerEnabled();

        void setPerformanceDescriptionLabel(String description);
    }

    private static final String TAG = "PerformanceTracker";

    private Trackable trackable;
    private long registeredAt;
    private long reportedMillis = -1L;

    public void register(Trackable trackable) {
        this.trackable = trackable;
        this.registeredAt = SystemClock.elapsedRealtime();
        this.reportedMillis = -1L;
    }

    /**
     * Called on each draw; the first draw after tracking is on is reported, later ones are not.
     */
    public void log(String description, String loadInstanceId, String source, String eventName) {
        if (trackable == null || !trackable.isTrackerEnabled() || reportedMillis >= 0) {
            return;
        }
        // elapsedRealtime is monotonic, so wall-clock changes do not skew the time; registered at
        // 1000 and first enabled draw at 1350 gives 350 ms.
        reportedMillis = SystemClock.elapsedRealtime() - registeredAt;
        Log.i(TAG, eventName + " [" + source + ", " + loadInstanceId + "] " + description + ": " + reportedMillis + " ms");
    }
}
