/*
 * Declares the single callback, which receives both the previous and the new session when a
 * session starts.
 */
package com.instabug.apm.handler.session;

import com.instabug.library.model.common.Session;

/**
 * Told when an APM session starts.
 */
public interface SessionListener {
    void onNewSessionStarted(Session oldSession, Session newSession);
}
