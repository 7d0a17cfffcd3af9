/*
 * Captures a session id, end time and number at construction and, when run, passes them unchanged
 * to the session manager's cache.
 */
package com.instabug.apm.handler.session;

/**
 * Writes a session's end time and number to the cache; it is run on the session update executor.
 */
class SessionUpdateTask implements Runnable {

    final SessionManager handler;
    final String sessionId;
    final long endTime;
    final int sessionNumber;

    SessionUpdateTask(SessionManager handler, String sessionId, long endTime, int sessionNumber) {
        this.handler = handler;
        this.sessionId = sessionId;
        this.endTime = endTime;
        this.sessionNumber = sessionNumber;
    }

    @Override
    public void run() {
        // The values are fixed when the task is built, so a task already queued does not see later
        // changes to the session.
        handler.cache.updateSession(sessionId, endTime, sessionNumber);
    }
}
