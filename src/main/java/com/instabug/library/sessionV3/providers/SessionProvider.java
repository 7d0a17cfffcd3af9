/*
 * Single-method source from which session code reads the current session.
 */
package com.instabug.library.sessionV3.providers;

import com.instabug.library.model.common.Session;

/**
 * The running session, or null between sessions.
 */
public interface SessionProvider {

    Session getCurrentSession();
}
