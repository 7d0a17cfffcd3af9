/*
 * Ends the manager's current session, run by SessionManager.endSession through its exception
 * handler. It clears pendingStart, builds a finished copy of the current session with its measured
 * duration and the given session number, clears the current session, saves the copy on the session
 * executor and notifies experiments. With no current session it only logs a warning. In every case
 * it refreshes the V3-session flag in the configuration.
 */
package com.instabug.apm.handler.session;

import com.instabug.apm.cache.model.SessionCacheModel;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.internal.utils.stability.execution.Executable;

import java.util.concurrent.TimeUnit;

class SessionEndTask implements Executable {

    final SessionManager handler;
    final int sessionNumber;

    SessionEndTask(SessionManager handler, int sessionNumber) {
        this.handler = handler;
        this.sessionNumber = sessionNumber;
    }

    @Override
    public void execute() {
        // Cleared even when no session exists, so the next startSession call can create a new
        // start task.
        handler.pendingStart = null;

        SessionCacheModel currentSession = handler.getCurrentSession();
        if (currentSession != null) {
            long startNanoTime = currentSession.getStartNanoTime();
            long duration = System.nanoTime() - startNanoTime;
            // Example: start at 1,000,000,000 ns and now 3,500,000,000 ns gives 2,500,000,000 ns,
            // that is 2,500,000 µs.
            long durationMicros = TimeUnit.NANOSECONDS.toMicros(duration);

            // Copies every field of the current session except the duration and session number,
            // and fixes the last argument to -1.
            SessionCacheModel endedSession = new SessionCacheModel(
                    currentSession.getId(),
                    currentSession.getCoreSessionId(),
                    currentSession.getOs(),
                    currentSession.getAppVersion(),
                    currentSession.getUuid(),
                    durationMicros,
                    currentSession.getStartTimestampMicros(),
                    currentSession.getStartNanoTime(),
                    currentSession.getVersion(),
                    sessionNumber,
                    -1
            );

            // clear current session
            handler.setCurrentSession(null);

            // Persistence runs asynchronously; the log line below may appear before the row is
            // stored.
            handler.executor.execute(new SessionSaveTask(this, endedSession));
            handler.notifyExperimentHandler(endedSession);

            handler.logger.d("Ending session #" + endedSession.getId());
        } else {
            handler.logger.logWarning("Attempted to end session without calling start");
        }

        // Runs on both branches.
        handler.configuration.setV3SessionEnabled(InstabugCore.isV3SessionEnabled());
    }
}
