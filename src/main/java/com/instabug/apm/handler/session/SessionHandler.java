package com.instabug.apm.handler.session;

import com.instabug.library.model.common.Session;

/**
 * The performance monitor's sessions.
 */
public interface SessionHandler {
    /**
     * The running session, or null when none runs.
     */
    Session getSession();
}
