/*
 * Runs every session event through one synchronized dispatch on the calling thread, reading and
 * replacing the state held by SessionStateManager. Finishing a session reads it before swapping in
 * the finished state, caches it through a new cache manager, then starts a sync, in that order. A
 * rating dialog is mapped to JSON, passed through the custom rating mode handler and attached to
 * the running session.
 */
package com.instabug.library.sessionV3.manager;

import com.instabug.library.model.common.Session;
import com.instabug.library.model.v3Session.ActiveSessionState;
import com.instabug.library.model.v3Session.FinishedSessionState;
import com.instabug.library.model.v3Session.RatingDialogEvent;
import com.instabug.library.model.v3Session.SessionEndEvent;
import com.instabug.library.model.v3Session.SessionEvent;
import com.instabug.library.model.v3Session.SessionStartEvent;
import com.instabug.library.model.v3Session.SessionStopEvent;
import com.instabug.library.sessionV3.di.PreferenceProvider;
import com.instabug.library.sessionV3.di.SessionSyncProvider;
import com.instabug.library.sessionV3.ratingDialogDetection.RatingDialogDataMapper;
import com.instabug.library.sessioncontroller.ManualSessionControl;
import com.instabug.library.util.InstabugSDKLogger;

import java.util.UUID;

/**
 * Applies session events to the session state. A start opens a session when none runs; a stop or
 * an end finishes the running one, which is cached and uploaded. While the app controls sessions manually, only manual starts
 * and ends count. A rating dialog is recorded on the running session.
 */
public final class SessionEventDispatcher {

    public static final SessionEventDispatcher instance = new SessionEventDispatcher();
    /**
     * Two names for the one dispatcher, so either reaches the same lock and state.
     */
    public static final SessionEventDispatcher INSTANCE = instance;

    private SessionEventDispatcher() {
    }

    public static void emit(SessionEvent event) {
        instance.dispatch(event);
    }

    public Session getCurrentSession() {
        return SessionStateManager.instance.getSession();
    }

    /**
     * The flag is kept for callers that ask for immediate handling; every event is handled on the
     * calling thread.
     */
    public void dispatch(SessionEvent event, boolean immediate) {
        dispatch(event);
    }

    public synchronized void dispatch(SessionEvent event) {
        SessionStateStore store = SessionStateManager.instance;
        boolean manualControl = ManualSessionControl.isManualSessionControlEnabled();
        if (event instanceof SessionStartEvent) {
            // && binds tighter than ||, so a start is dropped when it is automatic under manual
            // control, or whenever a session already runs; a manual start while a session runs is
            // also ignored.
            if (manualControl && !((SessionStartEvent) event).isManual() || store.getSession() != null) {
                return;
            }
            // Times are kept in microseconds, so a clock of 1,500 ms is stored as 1,500,000 µs.
            store.setState(new ActiveSessionState(new Session(UUID.randomUUID().toString(),
                    System.currentTimeMillis() * 1000L)));
        } else if (event instanceof SessionStopEvent) {
            if (manualControl && !((SessionStopEvent) event).isManual() || store.getSession() == null) {
                return;
            }
            finish(store);
        } else if (event instanceof SessionEndEvent) {
            // Unlike a stop, an end is not checked against manual control; it finishes any running
            // session.
            if (store.getSession() != null) {
                finish(store);
            }
        } else if (event instanceof RatingDialogEvent) {
            // With no running session, recordRatingDialog drops the event.
            recordRatingDialog(store.getSession(), (RatingDialogEvent) event);
        }
    }

    /**
     * The finished session is cached for upload and a sync starts.
     */
    private void finish(SessionStateStore store) {
        Session session = store.getSession();
        // The session is read before the state changes, so the session being finished is the one
        // that gets cached.
        store.setState(FinishedSessionState.INSTANCE);
        // The end time uses the same microsecond scale as the start, and cacheFinished divides
        // both by 1000.
        PreferenceProvider.INSTANCE.sessionCacheManager().cacheFinished(session, System.currentTimeMillis() * 1000L);
        // A sync starts on every finish, only after the session is in the cache.
        SessionSyncProvider.INSTANCE.invoke().sync();
    }

    private void recordRatingDialog(Session session, RatingDialogEvent event) {
        if (session == null) {
            return;
        }
        try {
            String json = new RatingDialogDataMapper().toJson(event.getData());
            // The dismissal time goes from microseconds to milliseconds, so 12,000,000 µs becomes
            // 12,000 ms.
            long dismissMillis = event.getData().getEndTimeStampMicros() / 1000L;
            session.addRatingDialog(PreferenceProvider.INSTANCE.getCustomRatingModeHandler()
                    .appendCustomRatingMode(dismissMillis, json));
        } catch (Exception e) {
            InstabugSDKLogger.e("IBG-Core", "Couldn't record the rating dialog", e);
        }
    }
}
