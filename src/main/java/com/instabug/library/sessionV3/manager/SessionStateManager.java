/*
 * Holds the current session state in one static volatile field and announces transitions on the
 * core event bus. setState stores the state and, under the same lock, posts a started event for
 * any active state, or a finished event when the state equals the finished singleton; other states
 * are stored without an event. getSession reads the state under the lock and returns its session
 * only when the state is active, otherwise null.
 */
package com.instabug.library.sessionV3.manager;

import com.instabug.library.core.eventbus.coreeventbus.IBGCoreEventPublisher;
import com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent;
import com.instabug.library.model.common.Session;

import o.NullChecks;

public final class SessionStateManager implements SessionStateStore {
    public static final SessionStateManager instance = new SessionStateManager();

    /**
     * Null until the first setState call, so getSession returns null before then.
     */
    private static volatile com.instabug.library.model.v3Session.SessionState currentState;

    @Override
    public void setState(com.instabug.library.model.v3Session.SessionState state) {
        NullChecks.checkNotNullParameter(state, "state");
        synchronized (this) {
            SessionStateManager self = this;
            // Assigned before the event is posted, so the new state is already in place when
            // listeners are notified.
            currentState = state;
            self.handleStateChange(state);
            return;
        }
    }

    @Override
    public Session getSession() {
        synchronized (this) {
            Session session = null;
            com.instabug.library.model.v3Session.SessionState state = currentState;
            if (state instanceof com.instabug.library.model.v3Session.ActiveSessionState) {
                session = ((com.instabug.library.model.v3Session.ActiveSessionState) state).getSession();
            }
            return session;
        }
    }

    private SessionStateManager() {
    }

    private void handleStateChange(com.instabug.library.model.v3Session.SessionState state) {
        if (state instanceof com.instabug.library.model.v3Session.ActiveSessionState) {
            notifyStarted();
        } else if (NullChecks.areEqual(state, com.instabug.library.model.v3Session.FinishedSessionState.INSTANCE)) {
            notifyFinished();
        }
    }

    private void notifyStarted() {
        IBGCoreEventPublisher.post(IBGSdkCoreEvent.V3Session.V3SessionStarted.INSTANCE);
    }

    private void notifyFinished() {
        IBGCoreEventPublisher.post(IBGSdkCoreEvent.V3Session.V3SessionFinished.INSTANCE);
    }
}
