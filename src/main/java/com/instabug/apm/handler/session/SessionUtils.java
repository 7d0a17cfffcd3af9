/*
 * Static helpers around the session registrar from the service locator: adding listeners, and
 * notifying every registered listener when a new session starts.
 */
package com.instabug.apm.handler.session;

import com.instabug.apm.di.ApmServiceLocator;
import com.instabug.library.model.common.Session;

import java.util.Collection;

public abstract class SessionUtils {
    /**
     * To add a SessionListener to session registrar
     *
     * @param sessionListener The new SessionListener
     */
    public static void addSessionListener(SessionListener sessionListener) {
        ApmServiceLocator.getSessionRegistrar().addListener(sessionListener);
    }

    static void notifyNewSessionStarted(Session oldSession, Session newSession) {
        // Listeners are called in order on the caller's thread; if one throws, the rest are not
        // called.
        for (SessionListener listener : (Collection<SessionListener>) ApmServiceLocator.getSessionRegistrar().getListeners()) {
            listener.onNewSessionStarted(oldSession, newSession);
        }
    }
}
