/*
 * Tracks the process state seen while active by registering a weak reference to itself with a
 * ProcessStateMonitor. startTracking takes the monitor's current state before registering, and
 * stopTracking unregisters that same reference; each does nothing when already in that mode.
 */
package o;

import com.google.firebase.perf.v1.ApplicationProcessState;

import java.lang.ref.WeakReference;

public abstract class ProcessStateTracker implements ProcessStateMonitor.StateCallback {
    private boolean isTracking = false;
    private final ProcessStateMonitor registry;
    /**
     * One reference object is reused, so unregister receives the exact instance that register got.
     */
    private final WeakReference<ProcessStateMonitor.StateCallback> selfRef;
    private ApplicationProcessState processState = ApplicationProcessState.APPLICATION_PROCESS_STATE_UNKNOWN;

    public ProcessStateTracker(ProcessStateMonitor registry) {
        this.registry = registry;
        this.selfRef = new WeakReference<>(this);
    }

    protected ProcessStateTracker() {
        this(ProcessStateMonitor.getInstance());
    }

    protected void startTracking() {
        if (this.isTracking) {
            return;
        }
        this.processState = this.registry.getProcessState();
        this.registry.register(this.selfRef);
        this.isTracking = true;
    }

    protected void stopTracking() {
        if (!this.isTracking) {
            return;
        }
        this.registry.unregister(this.selfRef);
        this.isTracking = false;
    }

    protected void dispatchEvent(int numEvents) {
        this.registry.addEvents(numEvents);
    }

    @Override
    public void onStateChanged(ApplicationProcessState applicationProcessState) {
        // The first known state is adopted; a later, different known state collapses to
        // FOREGROUND_BACKGROUND, which then stays until startTracking runs again after a stop.
        // Example: UNKNOWN, then FOREGROUND gives FOREGROUND, then BACKGROUND gives
        // FOREGROUND_BACKGROUND; UNKNOWN updates never overwrite a known state.
        if (this.processState == ApplicationProcessState.APPLICATION_PROCESS_STATE_UNKNOWN) {
            this.processState = applicationProcessState;
        } else if (this.processState != applicationProcessState && applicationProcessState != ApplicationProcessState.APPLICATION_PROCESS_STATE_UNKNOWN) {
            this.processState = ApplicationProcessState.FOREGROUND_BACKGROUND;
        }
    }

    public ApplicationProcessState getProcessState() {
        return this.processState;
    }
}
