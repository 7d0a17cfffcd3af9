/*
 * Accepts log writes, log entries and cleanup requests and hands each one to a single executor as
 * a task that holds a reference back to this logger, so the work runs off the caller's thread. A
 * LogWriterThread is created as soon as the logger is constructed. setLoggingEnabled later tears
 * it down or creates it again, and resolver holds the shared logging-settings instance.
 */
package com.instabug.library.logging.disklogs;

import android.content.Context;

import com.instabug.library.Instabug;
import com.instabug.library.internal.resolver.LoggingSettingsResolver;
import com.instabug.library.model.LogEntry;
import com.instabug.library.util.threading.PoolProvider;

import java.util.concurrent.Executor;

public final class DiskLogger {

    /**
     * This becomes null after logging is disabled, so any code that reads it must allow for null.
     */
    LogWriterThread writerThread;
    /**
     * A single-thread executor runs queued tasks one at a time in the order they were submitted,
     * so writes and cleanups never overlap.
     */
    private Executor executor = PoolProvider.getSingleThreadExecutor("LoggingExecutor");
    LoggingSettingsResolver resolver;

    public DiskLogger(Context context) {
        writerThread = new LogWriterThread(context);
        resolver = LoggingSettingsResolver.getInstance();
    }


    public void writeLog(String severity, String log, String tag, long internalId) {
        executor.execute(new LogWriteTask(this, severity, log, tag, internalId));
    }

    public void writeLogWithTag(String tag, String message, String severity, long internalId) {
        executor.execute(new LogTagWriteTask(this, tag, message, severity, internalId));
    }

    public void writeEntry(final LogEntry loggable) {
        executor.execute(new LogEntryTask(this, loggable));
    }

    public void cleanOldLogs(long expiryInDays) {
        executor.execute(new LogCleanupTask(this, expiryInDays));
    }

    /**
     * Mode 0 interrupts and drops the writer thread. Any other value recreates the thread only
     * when it is missing and an application context exists, so repeated enables never start a
     * second thread.
     */
    public void setLoggingEnabled(int enablingMode) {
        // enablingMode 0 indicates that logging is disabled
        if (enablingMode == 0) {
            if (writerThread != null) {
                writerThread.interrupt();
                writerThread = null;
            }
        } else {
            if (writerThread == null && Instabug.getApplicationContext() != null) {
                writerThread = new LogWriterThread(Instabug.getApplicationContext());
            }
        }
    }
}
