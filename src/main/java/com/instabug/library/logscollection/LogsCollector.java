package com.instabug.library.logscollection;

/**
 * Collects the logs that session replay keeps.
 */
public final class LogsCollector {
}
