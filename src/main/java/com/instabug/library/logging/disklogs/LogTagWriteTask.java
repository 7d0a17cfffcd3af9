/*
 * Accepts tag, message and severity, and passes them to LogWriteTask in its order: severity,
 * message, tag.
 */
package com.instabug.library.logging.disklogs;

/**
 * Queues one tagged log line while disk logging is on.
 */
class LogTagWriteTask extends LogWriteTask {

    LogTagWriteTask(DiskLogger logger, String tag, String message, String severity, long internalId) {
        super(logger, severity, message, tag, internalId);
    }
}
