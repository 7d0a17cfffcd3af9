/*
 * A single synchronized flag: the detection thread clears it when the main thread answers and sets
 * it when reporting, and the lock keeps the test and set together.
 */
package com.instabug.anr.model;

/**
 * The state of the main thread's current block as the detection thread follows it, so that one
 * block gives one report however long it lasts.
 */
public final class AnrRecord {
    private boolean reported;

    /**
     * True the first time it is called during a block.
     */
    public synchronized boolean markReported() {
        // A second call in the same block returns false, so that report is skipped.
        if (reported) return false;
        reported = true;
        return true;
    }

    /**
     * The main thread answered again: the next block is a new one.
     */
    public synchronized void clear() {
        reported = false;
    }
}
