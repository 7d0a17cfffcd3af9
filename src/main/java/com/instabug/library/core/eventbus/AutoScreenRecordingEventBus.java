/*
 * One shared bus passes each posted command object to every subscribed listener, synchronously, on
 * the posting thread.
 */
package com.instabug.library.core.eventbus;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Carries commands to the automatic screen recording, such as
 * {@link com.instabug.library.internal.video.ScreenRecordingService.Action#STOP_TRIM_KEEP}.
 */
public final class AutoScreenRecordingEventBus {

    public interface Listener {
        void onEvent(Object event);
    }

    private static final AutoScreenRecordingEventBus INSTANCE = new AutoScreenRecordingEventBus();

    /**
     * The list is copy-on-write, so post walks a snapshot and a listener subscribed during a post
     * first hears the next event.
     */
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    private AutoScreenRecordingEventBus() {
    }

    public static AutoScreenRecordingEventBus getInstance() {
        return INSTANCE;
    }

    public void subscribe(Listener listener) {
        listeners.add(listener);
    }

    public void post(Object event) {
        // An exception from one listener reaches the poster, and the later listeners miss that
        // event.
        for (Listener listener : listeners) {
            listener.onEvent(event);
        }
    }
}
