/*
 * Tracks the single current APM session and passes session storage queries to the SessionDao.
 * Starting goes startSession → SessionDispatchTask → exception handler → SessionStartTask, which
 * loads the session from the cache under APMPlugin.lock. Ending goes endSession → SessionEndTask,
 * which clears the current session and saves the finished copy on the session executor. The task
 * classes read the package-private fields directly, and pendingStart links the two paths: it is
 * set on start and cleared only on end.
 */
package com.instabug.apm.handler.session;

import com.instabug.apm.cache.handler.session.SessionDao;
import com.instabug.apm.cache.model.SessionCacheModel;
import com.instabug.apm.configuration.ApmConfigurationProvider;
import com.instabug.apm.configuration.ApmSettings;
import com.instabug.apm.di.ApmServiceLocator;
import com.instabug.apm.handler.experiment.ExperimentHandler;
import com.instabug.apm.logger.internal.ApmLogger;
import com.instabug.library.internal.utils.stability.handler.exception.ExceptionHandler;
import com.instabug.library.model.common.Session;

import java.util.List;
import java.util.concurrent.Executor;

public class SessionManager implements SessionHandler {
    /**
     * Read and written only inside synchronized (this); null means no session is running.
     */
    private volatile SessionCacheModel currentSession;
    /**
     * May be null; both onSessionStarted and enforceSessionLimit check for this before using it.
     */
    private final ApmSettings sessionLimiter;
    final ApmLogger logger;
    final ApmConfigurationProvider configuration;
    final ExceptionHandler exceptionHandler;
    final Executor executor;
    final SessionDao cache;

    /**
     * The pending session start task; cleared when a session ends.
     */
    Runnable pendingStart;

    public SessionManager(ApmConfigurationProvider configuration, ApmSettings sessionLimiter, SessionDao cache, ExceptionHandler exceptionHandler, ApmLogger logger) {
        this.configuration = configuration;
        this.sessionLimiter = sessionLimiter;
        this.cache = cache;
        this.exceptionHandler = exceptionHandler;
        this.logger = logger;
        // Taken from the service locator rather than the constructor; SessionSaveTask runs on it.
        this.executor = ApmServiceLocator.getSessionExecutor();
    }

    private Runnable createStartTask(Session session) {
        return new SessionDispatchTask(this, session);
    }

    void setCurrentSession(SessionCacheModel session) {
        synchronized (this) {
            currentSession = session;
        }
    }

    /**
     * Notifies the experiments handler of the given session's ID, unless it is a V3 session.
     *
     * @param session the ended session
     */
    final void notifyExperimentHandler(SessionCacheModel session) {
        if (session.getVersion().equals("V3")) return;
        ExperimentHandler experimentHandler = ApmServiceLocator.getExperimentHandler();
        if (experimentHandler != null) {
            experimentHandler.onSessionEnded(session.getId());
        }
    }

    @Override
    public SessionCacheModel getSessionById(String sessionId) {
        return cache.findSessionById(sessionId);
    }

    @Override
    public List getAllSessions() {
        return cache.getAllSessions();
    }

    @Override
    public void trimSessions(int maxCount) {
        cache.deleteSessionsByState(maxCount);
    }

    public void onSessionStarted(SessionCacheModel session) {
        // The limiter's count is reset only when the started session's ID is the string "1".
        if ("1".equals(session.getId()) && sessionLimiter != null)
            sessionLimiter.resetSessionCount();
    }

    @Override
    public void startSession(Session session) {
        if (configuration.isSessionCollectionEnabled()) {
            if (getCurrentSession() == null) {
                // pendingStart stays set until SessionEndTask clears it, so further starts are
                // ignored until endSession runs, even if the earlier start found no session in the
                // cache.
                if (pendingStart == null) {
                    pendingStart = createStartTask(session);

                    // Collection is checked again just before running the task.
                    if (configuration.isSessionCollectionEnabled()) {
                        // start session
                        pendingStart.run();
                    }
                }
            }
        }
    }

    @Override
    public void updateSession(final String sessionId, final long endTime, final int sessionNumber) {
        // Updates use their own executor from the service locator, separate from the session
        // executor.
        ApmServiceLocator.getSessionUpdateExecutor().execute(
                new SessionUpdateTask(
                        this,
                        sessionId,
                        endTime,
                        sessionNumber
                )
        );
    }

    @Override
    public void saveSessions(List sessions) {
        cache.insertSessions(sessions);
    }

    @Override
    public void saveSessionsLimited(List sessions, int maxLimit) {
        cache.updateSessionsState(sessions, maxLimit);
    }

    @Override
    public Session getSession() {
        return getCurrentSession();
    }

    @Override
    public List filterSessions(List sessionIds) {
        return cache.getSessionsByIds(sessionIds);
    }

    @Override
    public void endSession(int sessionNumber) {
        // The end work runs inside the exception handler, which also runs the start work.
        exceptionHandler.execute(
                new SessionEndTask(this, sessionNumber)
        );
    }

    /**
     * Locked like setCurrentSession, so readers see the latest value written.
     */
    public SessionCacheModel getCurrentSession() {
        synchronized (this) {
            return currentSession;
        }
    }

    public void enforceSessionLimit() {
        if (sessionLimiter != null && configuration != null) {
            // Nothing changes unless both collaborators exist and limiting is enabled.
            if (configuration.isSessionLimitEnabled()) {
                // The store limit is passed to the cache as the state argument of
                // countSessionsByState.
                int state = configuration.getSessionStoreLimit();
                int sessionCount = cache.countSessionsByState(state);
                // A count of zero leaves the limiter's stored count as it was.
                if (sessionCount > 0) {
                    sessionLimiter.updateSessionCount(sessionCount);
                }
            }
        }
    }

    @Override
    public SessionCacheModel getNextSession(String sessionId) {
        return cache.findNextSession(sessionId);
    }

    @Override
    public List getPendingSessions() {
        // State 0 is the state these sessions are read with; updateSyncStatus writes other states.
        return cache.getSessionsByState(0);
    }

    @Override
    public void updateSyncStatus(List sessionIds, int syncStatus) {
        cache.updateSessionsState(sessionIds, syncStatus);
    }

    @Override
    public void clearSessionsBySyncStatus(int syncStatus) {
        cache.deleteSessionsByState(syncStatus);
    }
}
