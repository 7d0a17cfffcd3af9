/*
 * Feeds activity start and stop callbacks to a process-state monitor and checks the state reported
 * by trackers registered with it. A tracker follows the monitor only between startTracking and
 * stopTracking.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import com.google.firebase.perf.v1.ApplicationProcessState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A tracker's process state follows the app's activities through the state monitor. */
@RunWith(RobolectricTestRunner.class)
public class ProcessStateTrackerTest {

    /**
     * A minimal subclass, so the test can construct a tracker over its own monitor.
     */
    private static final class Tracker extends ProcessStateTracker {
        Tracker(ProcessStateMonitor monitor) {
            super(monitor);
        }
    }

    @Test
    public void foregroundThenBackgroundMakesForegroundBackgroundAndStoppingEndsUpdates() {
        ProcessStateMonitor monitor = new ProcessStateMonitor();
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        Tracker tracker = new Tracker(monitor);
        tracker.startTracking();

        monitor.onActivityStarted(activity);
        assertEquals(ApplicationProcessState.FOREGROUND, tracker.getProcessState());
        monitor.onActivityStopped(activity);
        // A stop that follows a start yields FOREGROUND_BACKGROUND, not plain BACKGROUND.
        assertEquals(ApplicationProcessState.FOREGROUND_BACKGROUND, tracker.getProcessState());

        Tracker stopped = new Tracker(monitor);
        stopped.startTracking();
        stopped.stopTracking();
        monitor.onActivityStarted(activity);
        // The stopped tracker missed the later start and keeps the BACKGROUND it began with, even
        // though the first tracker on the same monitor is still registered.
        assertEquals(ApplicationProcessState.BACKGROUND, stopped.getProcessState());
    }
}
