/*
 * Carries whether a session stop was manual.
 */
package com.instabug.library.model.v3Session;

/**
 * Stops the running session, e.g. when the app goes to the background.
 */
public final class SessionStopEvent extends SessionEvent {

    private final boolean manual;

    public SessionStopEvent(boolean manual) {
        this.manual = manual;
    }

    /**
     * Mask bit 1 means manual was left at its default, false.
     */
    public SessionStopEvent(boolean manual, int mask, Object marker) {
        // For example, mask 1 forces false and mask 0 keeps manual as passed; marker is not read.
        this((mask & 1) == 0 && manual);
    }

    public boolean isManual() {
        return manual;
    }
}
