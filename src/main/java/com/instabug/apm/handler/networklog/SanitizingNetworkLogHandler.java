/*
 * Wraps another network-log handler and forwards every call to it unchanged, except
 * insertSanitizedLog. That method first runs the log through the sanitizer and only passes the
 * sanitized copy on. If sanitizing throws or yields null, nothing is inserted and -1 is returned.
 * The wrapped handler does all storage work, so this class keeps no state of its own beyond its
 * three collaborators.
 */
package com.instabug.apm.handler.networklog;

import com.instabug.apm.logger.internal.ApmLogger;
import com.instabug.apm.model.APMNetworkLog;
import com.instabug.apm.sanitization.Sanitizer;

import java.util.List;
import java.util.Map;

public final class SanitizingNetworkLogHandler implements NetworkLogHandler {

    /**
     * Delegate that receives every call; it never sees an unsanitized log through
     * insertSanitizedLog.
     */
    private final NetworkLogHandler handler;
    /**
     * Applied only in insertSanitizedLog; its result must be an APMNetworkLog or the cast fails.
     */
    private final Sanitizer sanitizer;
    /**
     * Used only to record sanitizer failures at debug level.
     */
    private final ApmLogger logger;

    public SanitizingNetworkLogHandler(
            NetworkLogHandler handler,
            Sanitizer sanitizer,
            ApmLogger logger
    ) {
        this.handler = handler;
        this.sanitizer = sanitizer;
        this.logger = logger;
    }

    @Override
    public List getLogsForTrace(String urlFilter) {
        return handler.getLogsForTrace(urlFilter);
    }

    @Override
    public Map getTraceAttributes(long minTimeStamp) {
        return handler.getTraceAttributes(minTimeStamp);
    }

    @Override
    public void clearLogs() {
        handler.clearLogs();
    }

    @Override
    public void updateNetworkLog(long minTimestamp, String origin, boolean wifiOnly, String urlFilter, String domainsFilter) {
        handler.updateNetworkLog(minTimestamp, origin, wifiOnly, urlFilter, domainsFilter);
    }

    @Override
    public void saveNetworkLog(APMNetworkLog networkLog) {
        handler.saveNetworkLog(networkLog);
    }

    @Override
    public boolean shouldLogRequest(String url, String contentType, String body) {
        return handler.shouldLogRequest(url, contentType, body);
    }

    @Override
    public long insertSanitizedLog(APMNetworkLog networkLog) {
        APMNetworkLog sanitized = null;
        try {
            // Any Throwable is caught here, including a ClassCastException from this cast when the
            // sanitizer returns another type.
            sanitized = (APMNetworkLog) sanitizer.sanitize(networkLog);
        } catch (Throwable e) {
            // Forces the failure path below, so a failed sanitization never reaches the delegate.
            sanitized = null;
            logger.d("NetworkLog Sanitization failed with exception.", e);
        }
        // -1 is returned both when the sanitizer threw and when it returned null, so callers
        // cannot tell these cases apart.
        if (sanitized == null) return -1;
        return handler.insertSanitizedLog(sanitized);
    }

    @Override
    public void trimLogs() {
        handler.trimLogs();
    }

    @Override
    public void deleteOldLogs() {
        handler.deleteOldLogs();
    }

    @Override
    public void clearCache() {
        handler.clearCache();
    }

    @Override
    public void flushLogs() {
        handler.flushLogs();
    }

    @Override
    public void closeLogs() {
        handler.closeLogs();
    }

    @Override
    public List getNetworkLogsForSession(String sessionId) {
        return handler.getNetworkLogsForSession(sessionId);
    }
}
