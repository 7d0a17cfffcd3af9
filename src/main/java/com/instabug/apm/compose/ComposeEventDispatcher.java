/*
 * Fans each composable phase callback out to every registered listener through one shared
 * instance. Callers add or remove listeners at any time. Each of the seven phase methods loops
 * over the current set and makes the same call with the same arguments. The dispatcher keeps no
 * state beyond the listener set.
 */
package com.instabug.apm.compose;

import com.instabug.apm.model.EventTimeMetricCapture;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Hands each phase of a composable screen to every listener added; the Compose layout calls it.
 */
public final class ComposeEventDispatcher implements ComposeEventListener {

    /**
     * The only instance, since the constructor is private.
     */
    public static final ComposeEventDispatcher INSTANCE = new ComposeEventDispatcher();

    /**
     * A copy-on-write set, so adding a listener that is already present has no effect. Each
     * dispatch loops over a snapshot, so adding or removing a listener during a callback neither
     * throws nor changes the pass in progress.
     */
    private final CopyOnWriteArraySet<ComposeEventListener> listeners = new CopyOnWriteArraySet<>();

    private ComposeEventDispatcher() {
    }

    public void addListener(ComposeEventListener listener) {
        listeners.add(listener);
    }

    public void removeListener(ComposeEventListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onCompositionStarted(int id, String screenName, EventTimeMetricCapture timeMetricCapture) {
        // Listeners run in the order they were added. An exception from one stops the loop and
        // reaches the caller, so later listeners miss that call.
        for (ComposeEventListener listener : listeners) listener.onCompositionStarted(id, screenName, timeMetricCapture);
    }

    @Override
    public void onCompositionEnded(int id, String screenName, EventTimeMetricCapture timeMetricCapture) {
        for (ComposeEventListener listener : listeners) listener.onCompositionEnded(id, screenName, timeMetricCapture);
    }

    @Override
    public void onMeasuringAndLayoutStarted(int id, String screenName, EventTimeMetricCapture timeMetricCapture) {
        for (ComposeEventListener listener : listeners) listener.onMeasuringAndLayoutStarted(id, screenName, timeMetricCapture);
    }

    @Override
    public void onMeasuringAndLayoutEnded(int id, String screenName, EventTimeMetricCapture timeMetricCapture) {
        for (ComposeEventListener listener : listeners) listener.onMeasuringAndLayoutEnded(id, screenName, timeMetricCapture);
    }

    @Override
    public void onRenderingStarted(int id, String screenName, EventTimeMetricCapture timeMetricCapture) {
        for (ComposeEventListener listener : listeners) listener.onRenderingStarted(id, screenName, timeMetricCapture);
    }

    @Override
    public void onRenderingEnded(int id, String screenName, EventTimeMetricCapture timeMetricCapture) {
        for (ComposeEventListener listener : listeners) listener.onRenderingEnded(id, screenName, timeMetricCapture);
    }

    @Override
    public void onDispose(int id, String screenName, EventTimeMetricCapture timeMetricCapture) {
        for (ComposeEventListener listener : listeners) listener.onDispose(id, screenName, timeMetricCapture);
    }
}
