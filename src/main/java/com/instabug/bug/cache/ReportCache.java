package com.instabug.bug.cache;

/**
 * The cache of reports still to send.
 */
public final class ReportCache {
}
