/*
 * Declares the store's operations on captured network logs, with no implementation here. It covers
 * saving a log, inserting a sanitized one with a long result, and reading logs by url filter or by
 * session. It also gives trace attributes from a timestamp, and trimming, deleting, clearing,
 * flushing and closing the logs.
 */
package com.instabug.apm.handler.networklog;

import com.instabug.apm.model.APMNetworkLog;

import java.util.List;
import java.util.Map;

/**
 * Store of the captured network logs.
 */
public interface NetworkLogHandler {
    List getLogsForTrace(String urlFilter);

    Map getTraceAttributes(long minTimeStamp);

    void clearLogs();

    void updateNetworkLog(long minTimestamp, String origin, boolean wifiOnly, String urlFilter, String domainsFilter);

    void saveNetworkLog(APMNetworkLog networkLog);

    boolean shouldLogRequest(String url, String contentType, String body);

    long insertSanitizedLog(APMNetworkLog networkLog);

    void trimLogs();

    void deleteOldLogs();

    void clearCache();

    void flushLogs();

    void closeLogs();

    List getNetworkLogsForSession(String sessionId);
}
