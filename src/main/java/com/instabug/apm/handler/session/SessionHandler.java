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
}
