/*
 * A daemon thread that starts itself in its constructor and drains an unbounded queue, writing
 * lines one at a time in the order they were added. Producers only call addLog, which never
 * blocks, so all file work stays on this one thread.
 */
package com.instabug.library.logging.disklogs;

import android.content.Context;

import com.instabug.library.util.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Appends queued log lines to today's log file, starting a new file when the current one is full
 * and dropping the oldest file when the directory is over its limit. Interrupting it stops it.
 */
class LogWriterThread extends Thread {

    private final Context context;
    private final BlockingQueue<String> lines = new LinkedBlockingQueue<>();

    LogWriterThread(Context context) {
        super("IBG-DiskLogWriter");
        // Keeps the application context when there is one, so a passed activity is not held for
        // the thread's lifetime.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        setDaemon(true);
        start();
    }

    void addLog(String line) {
        lines.offer(line);
    }

    @Override
    public void run() {
        try {
            while (!isInterrupted()) {
                // take blocks until a line arrives. An interrupt during the wait throws and ends
                // the loop, while one that arrives during a write is caught by isInterrupted.
                write(lines.take());
            }
        } catch (InterruptedException ignored) {
            // stopped by DiskLogger
        }
    }

    private void write(String line) {
        File directory = FileUtils.getLogsDirectory(context);
        // Pruning comes before a file is chosen, so the oldest file is dropped while the latest
        // stays in use.
        if (LogFilesKt.isFileSizeExceeded(directory)) {
            LogFilesKt.deleteOldestLogFile(directory);
        }
        File file = LogFilesKt.getLatestLogFile(directory);
        if (file != null && LogFilesKt.isLogFileFull(file)) {
            try {
                // If the new file cannot be created, this line is dropped rather than appended to
                // the full file.
                file = LogFilesKt.createLogFile(directory);
            } catch (IOException ignored) {
                file = null;
            }
        }
        if (file != null) {
            try {
                new LogDiskOperation(file, line).writeToFile(context);
            } catch (IOException ignored) {
                // writeToFile swallows append failures itself
            }
        }
    }
}
