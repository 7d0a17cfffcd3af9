/*
 * Queues session writes as database tasks on the network thread and returns at once. Each task
 * logs when done. A RuntimeException from a task is logged and dropped, so callers never learn of
 * a failed write.
 */
package com.instabug.library.session;

import com.instabug.library.model.session.SessionLocalEntity;
import com.instabug.library.util.InstabugSDKLogger;

import support.DbTask;

/**
 * Writes sessions to session_table, one task at a time on the network thread.
 */
public class SessionStore {

    public void upsert(SessionLocalEntity session) {
        run(new SessionUpsertTask(this, session));
    }

    public void updateUuid(String newUuid, String currentUuid) {
        // The new uuid comes first, then the uuid it replaces.
        run(new SessionUuidUpdateTask(this, newUuid, currentUuid));
    }

    private void run(DbTask task) {
        SessionProvidersKt.runOnNetworkThread(() -> {
            try {
                task.execute(() -> InstabugSDKLogger.v("IBG-Core", "session store task done"));
            } catch (RuntimeException e) {
                InstabugSDKLogger.e("IBG-Core", "session store task failed", e);
            }
        });
    }
}
