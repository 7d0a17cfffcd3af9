/*
 * Declares span storage keyed by APM session id: single inserts, per-session reads, per-session
 * trimming to the newest spans, a trim across the whole store, and a full clear.
 */
package com.instabug.apm.compose.compose_spans.handler;

import com.instabug.apm.compose.compose_spans.model.ComposeSpansCacheModel;

import java.util.List;

/**
 * Storage of the compose spans, keyed by the APM session they were captured in.
 */
public interface ComposeSpansCacheHandler {
    /**
     * Keeps the newest limit spans of the session; returns how many were deleted.
     */
    int deleteOldSpans(String sessionId, int limit);

    /**
     * Returns the new row id, or -1 when nothing was saved.
     */
    long insertSpan(ComposeSpansCacheModel model, String sessionId);

    List getSpansForSession(String sessionId);

    void clearSpans();

    void deleteBeyondLimit(int limit);
}
