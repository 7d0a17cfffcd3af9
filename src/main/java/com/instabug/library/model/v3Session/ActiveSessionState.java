/*
 * Represents the running state and carries the Session in progress, so code can reach its id,
 * start time and rating dialogs.
 */
package com.instabug.library.model.v3Session;

import com.instabug.library.model.common.Session;

/**
 * A session is running.
 */
public final class ActiveSessionState extends SessionState {

    private final Session session;

    public ActiveSessionState(Session session) {
        this.session = session;
    }

    public Session getSession() {
        return session;
    }
}
