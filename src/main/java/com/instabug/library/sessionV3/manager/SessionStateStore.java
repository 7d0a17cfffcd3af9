/*
 * Lets callers set the session's state and read the current session through one contract.
 */
package com.instabug.library.sessionV3.manager;

import com.instabug.library.model.common.Session;
import com.instabug.library.model.v3Session.SessionState;

/**
 * Holds the session's state.
 */
public interface SessionStateStore {

    void setState(SessionState state);

    Session getSession();
}
