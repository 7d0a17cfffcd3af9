/*
 * Declares how the performance monitor's sessions are started, updated, ended, saved, trimmed and
 * looked up. It also declares how their sync status is set and cleared around an upload. Lists are
 * raw, so callers cast their items themselves. getNextSession walks the stored ended sessions from
 * a given id. getPendingSessions, updateSyncStatus and clearSessionsBySyncStatus together track
 * the state of what an upload sent.
 */
package com.instabug.apm.handler.session;

import com.instabug.apm.cache.model.SessionCacheModel;
import com.instabug.library.model.common.Session;

import java.util.List;

/**
 * The performance monitor's sessions.
 */
public interface SessionHandler {
    /**
     * The running session, or null when none runs.
     */
    Session getSession();

    SessionCacheModel getSessionById(String sessionId);

    List getAllSessions();

    void trimSessions(int maxCount);

    void startSession(Session session);

    void updateSession(String sessionId, long endTime, int sessionNumber);

    void saveSessions(List sessions);

    void saveSessionsLimited(List sessions, int maxLimit);

    List filterSessions(List sessionIds);

    void endSession(int sessionNumber);

    /**
     * The first ended session stored after the given one ("-1" for the first of all), or null.
     */
    SessionCacheModel getNextSession(String sessionId);

    /**
     * Ended sessions that a sync sent without hearing back (sync status 0).
     */
    List getPendingSessions();

    void updateSyncStatus(List sessionIds, int syncStatus);

    void clearSessionsBySyncStatus(int syncStatus);
}
