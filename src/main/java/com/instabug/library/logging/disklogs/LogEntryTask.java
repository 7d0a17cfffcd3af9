/*
 * Reads the writer once into a local, so the check and the call use the same object. It drops the
 * entry when the writer or the entry is null.
 */
package com.instabug.library.logging.disklogs;

import com.instabug.library.model.LogEntry;

/**
 * Queues one log entry while disk logging is on.
 */
class LogEntryTask implements Runnable {

    final DiskLogger logger;
    final LogEntry entry;

    LogEntryTask(DiskLogger logger, LogEntry entry) {
        this.logger = logger;
        this.entry = entry;
    }

    @Override
    public void run() {
        LogWriterThread writer = logger.writerThread;
        if (writer != null && entry != null) {
            writer.addLog(entry.toLogLine());
        }
    }
}
