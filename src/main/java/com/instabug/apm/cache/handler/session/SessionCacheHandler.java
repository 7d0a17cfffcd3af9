/*
 * Declares per-session compose span counters: two adds keyed by session id, one reset across all
 * sessions, and a read of both counts as SessionMetaData.
 */
package com.instabug.apm.cache.handler.session;

import com.instabug.apm.cache.model.SessionMetaData;

/**
 * The APM session records' counters kept beside the sessions.
 */
public interface SessionCacheHandler {
    /**
     * Clears the compose spans total and dropped counts of every session.
     */
    void resetComposeSpansCounts();

    void addToComposeSpansTotalCount(String sessionId, int count);

    void addToComposeSpansDroppedCount(String sessionId, int count);

    SessionMetaData getSessionData(String sessionId);
}
