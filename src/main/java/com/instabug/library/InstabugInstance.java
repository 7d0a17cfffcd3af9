/*
 * One instance for the process holds two volatile fields, so a write on one thread is seen by
 * reads on any other.
 */
package com.instabug.library;

/**
 * The kit's own session bookkeeping: whether the app controls sessions manually and when the
 * current one started.
 */
public class InstabugInstance {

    private static final InstabugInstance INSTANCE = new InstabugInstance();

    private volatile boolean manualSessionEnabled;
    private volatile long sessionStartedAt;

    private InstabugInstance() {
    }

    public static InstabugInstance getInstance() {
        return INSTANCE;
    }

    public void setManualSessionEnabled(boolean enabled) {
        manualSessionEnabled = enabled;
    }

    public boolean isManualSessionEnabled() {
        return manualSessionEnabled;
    }

    public void startSession() {
        // A second call restarts the clock and overwrites the earlier start time.
        sessionStartedAt = System.currentTimeMillis();
    }

    public void markSessionEnded() {
        // Resets the start time to the 0 that getSessionStartedAt reports for no running session.
        sessionStartedAt = 0L;
    }

    /**
     * 0 when no session is running.
     */
    public long getSessionStartedAt() {
        return sessionStartedAt;
    }
}
