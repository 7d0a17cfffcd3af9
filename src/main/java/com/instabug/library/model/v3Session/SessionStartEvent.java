/*
 * Carries whether a session start is manual; the no-argument form is an automatic start.
 */
package com.instabug.library.model.v3Session;

/**
 * Starts a session; manual when the app started it through manual session control.
 */
public final class SessionStartEvent extends SessionEvent {

    private final boolean manual;

    public SessionStartEvent(boolean manual) {
        this.manual = manual;
    }

    public SessionStartEvent() {
        this(false);
    }

    /**
     * Mask bit 1 means manual was left at its default, false.
     */
    public SessionStartEvent(boolean manual, int mask, Object marker) {
        // For example, mask 1 gives false even when manual is true, while mask 0 keeps manual as
        // passed; marker is not read.
        this((mask & 1) == 0 && manual);
    }

    public boolean isManual() {
        return manual;
    }
}
