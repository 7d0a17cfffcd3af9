/*
 * Changes the uuid of every session_table row that has currentUuid to newUuid, in one transaction,
 * and then signals completion.
 */
package com.instabug.library.session;

import android.content.ContentValues;

import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper;

import support.DbTask;
import support.TaskCompletion;

class SessionUuidUpdateTask implements DbTask {

    final String newUuid;
    final String currentUuid;

    SessionUuidUpdateTask(SessionStore sessionStore, String newUuid, String currentUuid) {
        this.newUuid = newUuid;
        this.currentUuid = currentUuid;
    }

    @Override
    public void execute(TaskCompletion run) {
        SQLiteDatabaseWrapper db = DatabaseManager.getInstance().openDatabase();
        //replacing the uuid of the session that has the current uuid with the new uuid
        ContentValues sessionValues = new ContentValues();
        sessionValues.put("uuid", newUuid);

        try {
            db.beginTransaction();
            // If no row has currentUuid, the update changes nothing and the task still completes
            // normally.
            db.update(
                    "session_table",
                    sessionValues,
                    "uuid = ? ",
                    new String[]{currentUuid}
            );
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // If the update throws, the transaction ends without being marked successful, so the
            // change is rolled back and run.onComplete is skipped.
            db.close();
        }
        run.onComplete();
    }
}
