/*
 * Saves a finished session through the owning end task's manager cache; SessionEndTask queues it
 * on the session executor.
 */
package com.instabug.apm.handler.session;

import com.instabug.apm.cache.model.SessionCacheModel;

class SessionSaveTask implements Runnable {

    final SessionEndTask owner;
    final SessionCacheModel session;

    SessionSaveTask(SessionEndTask owner, SessionCacheModel session) {
        this.owner = owner;
        this.session = session;
    }

    @Override
    public void run() {
        owner.handler.cache.insertSession(session);
    }
}
