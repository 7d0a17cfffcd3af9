/*
 * Saves one span model at a time under a session id, lists a session's spans, and clears them all.
 */
package com.instabug.apm.compose.compose_spans.handler;

import com.instabug.apm.compose.compose_spans.model.ComposeSpansCacheModel;

import java.util.List;

/**
 * Store of finished composable spans, per session.
 */
public interface ComposeSpansHandler {
    List getSpansForSession(String sessionId);

    void clearAll();

    void saveSpans(ComposeSpansCacheModel model, String sessionId);
}
