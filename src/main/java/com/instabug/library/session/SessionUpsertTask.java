/*
 * Writes one session row into session_table inside a transaction. It tries an insert first and, if
 * the insert returns -1, updates the existing row by session id instead. The completion callback
 * runs after the transaction ends and the database is closed.
 */
package com.instabug.library.session;

import android.content.ContentValues;

import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper;
import com.instabug.library.model.session.SessionLocalEntity;
import com.instabug.library.model.session.SessionMapper;

import support.DbTask;
import support.TaskCompletion;

class SessionUpsertTask implements DbTask {

    final SessionLocalEntity sessionEntity;

    SessionUpsertTask(SessionStore sessionStore, SessionLocalEntity sessionEntity) {
        this.sessionEntity = sessionEntity;
    }

    @Override
    public void execute(TaskCompletion run) {
        ContentValues sessionValues = SessionMapper.toContentValues(sessionEntity);

        SQLiteDatabaseWrapper db = DatabaseManager.getInstance().openDatabase();
        try {
            db.beginTransaction();
            //inserting, or updating if the insert failed
            long rowId = db.insertWithOnConflict("session_table",
                    null,
                    sessionValues);
            // -1 means the insert added no row, for example because the session id already exists,
            // so the same values are written over the matching row.
            if (rowId == -1) {
                db.update(
                        "session_table",
                        sessionValues,
                        "session_id = ? ",
                        new String[]{String.valueOf(sessionEntity.getId())}
                );
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // If the insert or update throws, the transaction ends without being marked successful
            // and the write is rolled back; run.onComplete is then never reached.
            db.close();
        }
        run.onComplete();
    }
}
