/*
 * Routes SDK events by their type string to registered listeners, and schedules tasks on the main
 * thread. Registering and deregistering change the type-to-listeners map under the instance lock.
 * Dispatch copies the matching list under that lock and then calls the listeners outside it. A
 * listener may therefore register or deregister during onEvent without deadlock, and such changes
 * take effect from the next dispatch.
 */
package com.ixtelin.androidsdk.core;

import android.os.Handler;
import android.os.Looper;

import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The SDK's hub: hands each event to the listeners registered for its type, and runs UI work. */
public final class SDKController {
    private static final SDKController INSTANCE = new SDKController();
    /**
     * A type's list stays in the map even after deregistration empties it.
     */
    private final Map<String, List<EventListener>> listeners = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private SDKController() {
    }

    public static SDKController getInstance() {
        return INSTANCE;
    }

    /** A listener registered twice for one type still gets each event once. */
    public synchronized void registerToEvent(String eventType, EventListener listener) {
        List<EventListener> forType = listeners.get(eventType);
        if (forType == null) {
            forType = new ArrayList<>();
            listeners.put(eventType, forType);
        }
        if (!forType.contains(listener)) {
            forType.add(listener);
        }
    }

    public synchronized void deregisterFromEvent(String eventType, EventListener listener) {
        List<EventListener> forType = listeners.get(eventType);
        if (forType != null) {
            forType.remove(listener);
        }
    }

    /** Hands the event to the listeners of its type, on the calling thread. */
    public void dispatchEvent(BaseIxtelinEvent event) {
        List<EventListener> targets;
        synchronized (this) {
            List<EventListener> forType = listeners.get(event.getEventType());
            // Because of this snapshot, a listener added during the dispatch misses this event,
            // and one removed during it still receives it.
            targets = forType == null ? new ArrayList<>() : new ArrayList<>(forType);
        }
        for (EventListener listener : targets) {
            // An exception from one listener stops delivery to the rest and propagates to the
            // dispatching caller.
            listener.onEvent(event);
        }
    }

    /**
     * Runs the task on the main thread after the delay; with runNowOnMain, a task with no delay
     * asked for on the main thread runs at once.
     */
    public void dispatchToMainThread(Runnable task, long delayMillis, boolean runNowOnMain) {
        // (task, 0, true) called on the main thread runs inline before returning. From any other
        // thread, or with a delay, the task is posted instead; a negative delay posts as if it
        // were zero.
        if (runNowOnMain && delayMillis <= 0 && Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            mainHandler.postDelayed(task, delayMillis);
        }
    }
}
