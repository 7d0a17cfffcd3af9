/*
 * Declares two forms of syncIfNeeded, one of them taking a force flag, and a separate shouldSync
 * query.
 */
package com.instabug.apm.sync;

/**
 * Starts an upload of the stored APM sessions when one is due.
 */
public interface SyncTrigger {
    void syncIfNeeded();

    void syncIfNeeded(boolean force);

    boolean shouldSync();
}
