/*
 * Returns a new Firebase Performance Timer on each call to createTimer.
 */
package o;

import com.google.firebase.perf.util.Timer;

public class TimerFactory {
    public Timer createTimer() {
        return new Timer();
    }
}
