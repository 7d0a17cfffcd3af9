/*
 * One eager instance, reached through Instrument, forwards observers to the process-wide lifecycle
 * owner.
 */
package o;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * The app process's lifecycle: it starts when the first activity starts and stops a moment after
 * the last one stops.
 */
public final class attributeId {
    private static final attributeId instance = new attributeId();

    private attributeId() {
    }

    public static attributeId Instrument() {
        return instance;
    }

    /**
     * Adds an observer of the process lifecycle.
     */
    public void $values(LifecycleObserver observer) {
        // Lifecycle requires this call on the main thread. A new observer is brought up to the
        // current state at once and receives the events it missed.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(observer);
    }
}
