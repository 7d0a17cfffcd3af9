/*
 * Start step that SessionManager.startSession creates and runs; it wraps itself in a
 * SessionStartExecutable and hands that to the manager's exception handler, which then reaches
 * SessionStartTask.
 */
package com.instabug.apm.handler.session;

import com.instabug.library.model.common.Session;

class SessionDispatchTask implements Runnable {

    final SessionManager handler;
    final Session session;

    SessionDispatchTask(SessionManager handler, Session session) {
        this.handler = handler;
        this.session = session;
    }

    @Override
    public void run() {
        // Running through the exception handler keeps the start work inside the same guarded
        // execution used by endSession.
        handler.exceptionHandler.execute(
                new SessionStartExecutable(
                        this
                )
        );
    }
}
