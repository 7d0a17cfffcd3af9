/*
 * Keeps a map from session id to a list of logs, filled by insertSanitizedLog, which asks the
 * shared session handler for the current session on each save. Reads return copies or new lists,
 * both clear calls empty the whole map, and every access to the map holds the object's lock.
 */
package com.instabug.apm.handler.networklog;

import com.instabug.apm.di.ApmServiceLocator;
import com.instabug.apm.model.APMNetworkLog;
import com.instabug.library.model.common.Session;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The captured network logs, kept in memory under the APM session that was running when each was
 * saved; a log saved with no session running is dropped.
 */
public final class NetworkLogCacheHandler implements NetworkLogHandler {

    /**
     * Lists only grow until clearLogs empties everything, since nothing removes a single session's
     * entry.
     */
    private final Map<String, List<APMNetworkLog>> logsBySession = new HashMap<>();

    @Override
    public synchronized List getNetworkLogsForSession(String sessionId) {
        List<APMNetworkLog> logs = logsBySession.get(sessionId);
        // Returns a copy, so a caller can't change the stored list and later saves don't appear in
        // a list already handed out; an unknown id gives an empty list.
        return logs == null ? new ArrayList<>() : new ArrayList<>(logs);
    }

    @Override
    public synchronized long insertSanitizedLog(APMNetworkLog networkLog) {
        Session session = ApmServiceLocator.getSessionHandler().getSession();
        // Returns -1 and keeps nothing when no session is running.
        if (session == null) return -1;
        List<APMNetworkLog> logs = logsBySession.get(session.getId());
        if (logs == null) {
            logs = new ArrayList<>();
            logsBySession.put(session.getId(), logs);
        }
        logs.add(networkLog);
        // The new size is the log's 1-based place in its session, so the third log saved under a
        // session returns 3.
        return logs.size();
    }

    @Override
    public void saveNetworkLog(APMNetworkLog networkLog) {
        insertSanitizedLog(networkLog);
    }

    @Override
    public synchronized List getLogsForTrace(String urlFilter) {
        List<APMNetworkLog> found = new ArrayList<>();
        for (List<APMNetworkLog> logs : logsBySession.values()) {
            for (APMNetworkLog log : logs) {
                // A plain substring match across every session that skips logs with no URL, so an
                // empty filter matches every log that has a URL.
                if (log.getUrl() != null && log.getUrl().contains(urlFilter)) found.add(log);
            }
        }
        return found;
    }

    @Override
    public Map getTraceAttributes(long minTimeStamp) {
        return new HashMap<>();
    }

    @Override
    public synchronized void clearLogs() {
        logsBySession.clear();
    }

    @Override
    public void clearCache() {
        clearLogs();
    }

    @Override
    public void updateNetworkLog(long minTimestamp, String origin, boolean wifiOnly, String urlFilter, String domainsFilter) {
    }

    @Override
    public boolean shouldLogRequest(String url, String contentType, String body) {
        return true;
    }

    @Override
    public void trimLogs() {
    }

    @Override
    public void deleteOldLogs() {
    }

    @Override
    public void flushLogs() {
    }

    @Override
    public void closeLogs() {
    }
}
