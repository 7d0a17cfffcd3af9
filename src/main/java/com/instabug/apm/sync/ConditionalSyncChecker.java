/*
 * Declares a single boolean query with no inputs, so its answer rests on the implementation's own
 * state.
 */
package com.instabug.apm.sync;

/**
 * Tells whether a conditional sync has anything to send.
 */
public interface ConditionalSyncChecker {
    boolean isSyncNeeded();
}
