/*
 * Reacts to a change in the logging level. It first passes the new level to the SDK logger. At
 * level 0 it also queues a file-retention cleanup on a worker thread through the actions
 * orchestrator.
 */
package com.instabug.library.internal.resolver;

import com.instabug.library.internal.dataretention.files.FileRetentionSource;
import com.instabug.library.internal.orchestrator.ActionsOrchestrator;
import com.instabug.library.internal.orchestrator.RetentionWorkerAction;
import com.instabug.library.util.InstabugSDKLogger;

class DiskLoggingLevelListener implements LoggingLevelListener {

    DiskLoggingLevelListener(LoggingSettingsResolver loggingSettingsResolver) {

    }

    @Override
    public void onLoggingLevelChanged(int loggingLevel) {
        // The logger is told of every level change, and this happens before any cleanup is queued.
        InstabugSDKLogger.onDiskLoggingLevelChanged(loggingLevel);

        // on level 0, run the file retention cleanup right away
        if (loggingLevel == 0) {
            // Each level-0 change builds a fresh FileRetentionSource and wraps it in a
            // RetentionWorkerAction. The action is added to the orchestrator, and orchestrate() is
            // then called on that same orchestrator.
            ActionsOrchestrator.obtainOrchestrator()
                    .addWorkerThreadAction(new RetentionWorkerAction(FileRetentionSource.create()))
                    .orchestrate();
        }
    }

}
