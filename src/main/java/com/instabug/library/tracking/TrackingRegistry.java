package com.instabug.library.tracking;

import com.instabug.library.logscollection.LogsDispatcher;

/**
 * One object that is both the logs dispatcher and the tracking listener of session replay.
 */
public final class TrackingRegistry implements LogsDispatcher, TrackingListener {
}
