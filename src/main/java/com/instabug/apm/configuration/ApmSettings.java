/*
 * Keeps one session count behind the object's lock, so that an update and a reset after a sync
 * never interleave.
 */
package com.instabug.apm.configuration;

/**
 * The performance monitor's stored session count, which the session limit keeps up to date.
 */
public class ApmSettings {

    private int sessionCount;

    public synchronized void resetSessionCount() {
        sessionCount = 0;
    }

    /**
     * Replaces the count outright rather than adding to it, and any int, negative ones included,
     * is stored as given.
     */
    public synchronized void updateSessionCount(int count) {
        sessionCount = count;
    }

    /**
     * A sync removed the sessions it sent, so none of them count toward the limit any more.
     */
    public synchronized void onSyncSucceeded() {
        resetSessionCount();
    }
}
