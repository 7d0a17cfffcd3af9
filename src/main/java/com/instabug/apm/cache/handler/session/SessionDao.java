/*
 * Declares the storage contract for cached APM session records: inserting, updating, finding,
 * listing, counting and deleting them, with several bulk operations selected by an integer state
 * value.
 */
package com.instabug.apm.cache.handler.session;

import com.instabug.apm.cache.model.SessionCacheModel;
import com.instabug.library.model.common.Session;

import java.util.List;

public interface SessionDao {
    int insertSession(SessionCacheModel model);

    int updateSession(String appLaunchId, long duration, int terminationCode);

    SessionCacheModel findSession(Session session);

    SessionCacheModel findSessionById(String id);

    /**
     * Raw List types leave element types unchecked at compile time.
     */
    List getAllSessions();

    void deleteSessionsByState(int state);

    void insertSessions(List models);

    void updateSessionsState(List sessionIds, int state);

    int countSessionsByState(int syncingState);

    SessionCacheModel findLatestSession(String appLaunchId);

    List getSessionsByIds(List sessionIds);

    SessionCacheModel findNextSession(String sessionId);

    List getSessionsByState(int syncingState);
}
