/*
 * Completes a session start under APMPlugin.lock, so it cannot overlap other code that holds that
 * lock. If no session is current, it loads the cached match for the dispatched session and makes
 * it current. When one is found, it resets or updates the session limits, then tells listeners
 * with the loaded session and the cache's latest session for that ID. If a session is already
 * current, it only logs a warning.
 */
package com.instabug.apm.handler.session;

import com.instabug.apm.APMPlugin;
import com.instabug.apm.cache.model.SessionCacheModel;

class SessionStartTask implements Runnable {

    final SessionStartExecutable owner;

    SessionStartTask(SessionStartExecutable owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        synchronized (APMPlugin.lock) {
            if (owner.dispatchTask.handler.getCurrentSession() == null) {
                // Sets null when the cache has no match, which leaves the manager without a
                // current session.
                owner.dispatchTask.handler.setCurrentSession(
                        owner.dispatchTask.handler.cache.findSession(owner.dispatchTask.session)
                );

                SessionCacheModel current = owner.dispatchTask.handler.getCurrentSession();
                // A failed lookup skips all follow-up work, while pendingStart stays set in the
                // manager.
                if (current != null) {
                    owner.dispatchTask.handler.onSessionStarted(current);

                    owner.dispatchTask.handler.enforceSessionLimit();

                    // The loaded session is passed as the listener's first argument and the
                    // cache's latest session as the second.
                    SessionUtils.notifyNewSessionStarted(
                            current,
                            owner.dispatchTask.handler.cache.findLatestSession(
                                    current.getId()
                            )
                    );

                }
            } else {
                owner.dispatchTask.handler.logger.logWarning("Attempted to start session while another session is already running. Skipping..");
            }
        }
    }
}
