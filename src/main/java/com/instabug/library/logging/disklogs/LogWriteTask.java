/*
 * Formats the line when the task runs, not when it is created, and drops it when there is no
 * writer.
 */
package com.instabug.library.logging.disklogs;

import com.instabug.library.util.TimeUtils;

/**
 * Queues one log line, e.g. "1700000000000 E IBG-Core: message", while disk logging is on.
 */
class LogWriteTask implements Runnable {

    final DiskLogger logger;
    final String severity;
    final String log;
    final String tag;
    final long internalId;

    LogWriteTask(DiskLogger logger, String severity, String log, String tag, long internalId) {
        this.logger = logger;
        this.severity = severity;
        this.log = log;
        this.tag = tag;
        this.internalId = internalId;
    }

    @Override
    public void run() {
        LogWriterThread writer = logger.writerThread;
        if (writer != null) {
            // e.g. time 1000, severity E, tag T, log hi and id 7 give "1000 E T: hi [7]".
            writer.addLog(TimeUtils.currentTimeMillis() + " " + severity + " " + tag + ": " + log
                    + " [" + internalId + "]");
        }
    }
}
