/*
 * Runs on the orchestrator's worker thread: it asks the source for its collected entries and
 * deletes each one.
 */
package com.instabug.library.internal.orchestrator;

import com.instabug.library.internal.dataretention.core.RetentionSource;
import com.instabug.library.internal.dataretention.files.RetentionFileWrapper;

/**
 * Deletes every file the source collects.
 */
public class RetentionWorkerAction implements Action {

    private final RetentionSource source;

    public RetentionWorkerAction(RetentionSource source) {
        this.source = source;
    }

    @Override
    public void run() {
        // Each entry must be a RetentionFileWrapper. The delete result is not checked, so a file
        // that fails to delete is passed over.
        for (Object entry : source.collectEntries()) {
            ((RetentionFileWrapper) entry).delete();
        }
    }
}
