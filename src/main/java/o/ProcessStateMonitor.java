/*
 * As activity lifecycle callbacks, it counts started activities and switches the process state at
 * the edges. The first start makes it FOREGROUND, and the stop that brings the count back to zero
 * makes it BACKGROUND. Before any start it is UNKNOWN. Each switch goes to every registered
 * callback whose reference is still alive, and weak references mean registering does not keep a
 * listener alive. The event counter is separate and is only ever added to.
 */
package o;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import com.google.firebase.perf.v1.ApplicationProcessState;
import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Whether the app is in the foreground (some activity started) or the background, told to the
 * registered callbacks on each change; also counts the events that trackers dispatch.
 */
public class ProcessStateMonitor implements Application.ActivityLifecycleCallbacks {
    public interface StateCallback {
        void onStateChanged(ApplicationProcessState applicationProcessState);
    }

    private static final ProcessStateMonitor INSTANCE = new ProcessStateMonitor();

    /**
     * WeakReference does not override equals, so unregister must pass the same reference object
     * that register got, not a new one wrapping the same callback.
     */
    private final Set<WeakReference<StateCallback>> callbacks = new HashSet<>();
    private final AtomicInteger events = new AtomicInteger();
    private ApplicationProcessState processState = ApplicationProcessState.APPLICATION_PROCESS_STATE_UNKNOWN;
    /**
     * Counts activities between onActivityStarted and onActivityStopped.
     */
    private int startedActivities;

    public static ProcessStateMonitor getInstance() {
        return INSTANCE;
    }

    public synchronized ApplicationProcessState getProcessState() {
        return processState;
    }

    public synchronized void register(WeakReference<StateCallback> callback) {
        callbacks.add(callback);
    }

    public synchronized void unregister(WeakReference<StateCallback> callback) {
        callbacks.remove(callback);
    }

    public void addEvents(int count) {
        events.addAndGet(count);
    }

    private synchronized void setState(ApplicationProcessState state) {
        processState = state;
        for (WeakReference<StateCallback> reference : callbacks) {
            // A cleared reference yields null and is skipped, but it stays in the set until
            // unregistered.
            StateCallback callback = reference.get();
            if (callback != null) {
                // Runs while the monitor's lock is held, since setState is synchronized.
                callback.onStateChanged(state);
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Post-increment tests the old count, so only the step from 0 to 1 switches to FOREGROUND;
        // going from 1 to 2 changes nothing.
        if (startedActivities++ == 0) {
            setState(ApplicationProcessState.FOREGROUND);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The guard keeps an unmatched stop from driving the count below zero. Going from 2 to 1
        // changes nothing, and going from 1 to 0 switches to BACKGROUND.
        if (startedActivities > 0 && --startedActivities == 0) {
            setState(ApplicationProcessState.BACKGROUND);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
