/*
 * Keeps a deduplicated list of session-start listeners and hands out a read-only view of it for
 * iteration.
 */
package com.instabug.apm.handler.session;

import java.util.Collection;
import java.util.Collections;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The listeners of APM session starts, in the order they were added.
 */
public final class SessionRegistrar {

    /**
     * A copy-on-write list, so a caller iterating getListeners never gets a
     * ConcurrentModificationException while another thread adds a listener.
     */
    private final CopyOnWriteArrayList<SessionListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(SessionListener listener) {
        if (listener != null) {
            // addIfAbsent keeps each listener only once, compared by equals; null was already
            // skipped by the check above.
            listeners.addIfAbsent(listener);
        }
    }

    /**
     * A read-only view; listeners added while it is iterated are seen by the next iteration.
     */
    public Collection<SessionListener> getListeners() {
        return Collections.unmodifiableList(listeners);
    }
}
