package com.instabug.apm.compose.compose_spans;

import androidx.annotation.NonNull;

/**
 * Fills the session cache model with the spans stored under that session id.
 */
public final class ComposeSessionSpansMapper implements com.instabug.apm.networking.mapping.sessions.d {

    private final com.instabug.apm.compose.compose_spans.handler.c handler;

    public ComposeSessionSpansMapper(@NonNull com.instabug.apm.compose.compose_spans.handler.c composeSpansHandler) {
        this.handler = composeSpansHandler;
    }

    @Override
    public void a(@NonNull String sessionId, @NonNull com.instabug.apm.cache.model.e sessionCacheModel) {
        sessionCacheModel.b(handler.a(sessionId));
    }
}
