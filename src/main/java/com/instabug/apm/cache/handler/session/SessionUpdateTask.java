/*
 * Packages one session-row update as a ReturnableExecutable; execute writes the held termination
 * code and duration into the apm_session_table row whose core_session_id equals sessionId and
 * yields the affected-row count.
 */
package com.instabug.apm.cache.handler.session;

import android.content.ContentValues;

import com.instabug.apm.di.ApmServiceLocator;
import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper;
import com.instabug.library.internal.utils.stability.execution.ReturnableExecutable;

class SessionUpdateTask implements ReturnableExecutable{
    final int terminationCode;
    final long duration;
    final String sessionId;

    SessionUpdateTask(SessionDaoImpl sessionDao, int terminationCode, long duration, String sessionId) {
        this.terminationCode = terminationCode;
        this.duration = duration;
        this.sessionId = sessionId;
    }

    @Override
    public Object execute() {
        return updateSession();
    }

    public Integer updateSession() {
        DatabaseManager sessionDatabaseManager = ApmServiceLocator.getDatabaseManager();
        // Without a database manager nothing is written and the result is 0, the same as when no
        // row matches.
        if (sessionDatabaseManager != null) {
            ContentValues values = new ContentValues();
            values.put("termination_code", terminationCode);
            values.put("duration", duration);

            SQLiteDatabaseWrapper databaseWrapper = sessionDatabaseManager.openDatabase();
            try {
                // The id is bound through the selection argument rather than spliced into the
                // where clause.
                return databaseWrapper.update(
                        "apm_session_table",
                        values,
                        "core_session_id = ?",
                        new String[]{sessionId}
                );
            } finally {
                // Closing in finally releases the wrapper even when update throws.
                databaseWrapper.close();
            }
        }
        return 0;
    }
}
