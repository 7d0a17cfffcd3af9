/*
 * Each run lists the logs directory, computes a cutoff of now minus expiryInDays, and deletes each
 * file whose name-derived time falls before it. It returns without work when there is no context
 * or the listing fails.
 */
package com.instabug.library.logging.disklogs;

import com.instabug.library.Instabug;
import com.instabug.library.util.FileUtils;
import com.instabug.library.util.TimeUtils;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * Deletes the log files whose name stamps them older than the given number of days.
 */
class LogCleanupTask implements Runnable {

    final DiskLogger logger;
    final long expiryInDays;

    LogCleanupTask(DiskLogger logger, long expiryInDays) {
        this.logger = logger;
        this.expiryInDays = expiryInDays;
    }

    @Override
    public void run() {
        if (Instabug.getApplicationContext() == null) {
            return;
        }
        File[] files = FileUtils.getLogsDirectory(Instabug.getApplicationContext()).listFiles();
        if (files == null) {
            return;
        }
        // e.g. 7 days subtracts 604,800,000 ms; 0 puts the cutoff at now.
        long cutoff = TimeUtils.currentTimeMillis() - TimeUnit.DAYS.toMillis(expiryInDays);
        for (File file : files) {
            long timestamp = LogFilesKt.parseFileTimestamp(file);
            // Files for which parseFileTimestamp returns -1 are kept; a failed delete is not
            // retried.
            if (timestamp != -1 && timestamp < cutoff) {
                file.delete();
            }
        }
    }
}
