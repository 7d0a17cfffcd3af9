/*
 * Declares the callback through which the app can edit or drop each captured network log.
 */
package com.instabug.library.logging.listeners.networklogs;

/**
 * The app's hook on every captured network log: it returns the snapshot to keep, edited or not,
 * or null to drop the log.
 */
public interface NetworkLogListener {
    NetworkLogSnapshot onNetworkLogCaptured(NetworkLogSnapshot snapshot);
}
