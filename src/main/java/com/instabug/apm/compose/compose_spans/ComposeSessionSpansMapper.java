/*
 * Attaches to a cached session the Compose spans stored under its id by fetching them from the
 * spans handler. The list set here is what ComposeSessionJsonMapper later reads through
 * getComposeSpans.
 */
package com.instabug.apm.compose.compose_spans;

import androidx.annotation.NonNull;

import com.instabug.apm.cache.model.SessionCacheModel;
import com.instabug.apm.compose.compose_spans.handler.ComposeSpansHandler;

public final class ComposeSessionSpansMapper implements com.instabug.apm.networking.mapping.sessions.d {

    private final ComposeSpansHandler handler;

    public ComposeSessionSpansMapper(@NonNull ComposeSpansHandler composeSpansHandler) {
        this.handler = composeSpansHandler;
    }

    @Override
    public void a(@NonNull String sessionId, @NonNull SessionCacheModel sessionCacheModel) {
        // Replaces whatever span list the model held before with the handler's result for this id.
        sessionCacheModel.setComposeSpans(handler.getSpansForSession(sessionId));
    }
}
