/*
 * Keeps two running counters per session id in apm_session_meta_data. The add methods read the
 * current value, add to it and write the sum back. getSessionData reads both columns into a
 * SessionMetaData, and resetComposeSpansCounts zeroes them in every row. Each call opens the
 * database from the injected manager and closes it in finally.
 */
package com.instabug.apm.cache.handler.session;

import android.content.ContentValues;
import android.database.Cursor;

import com.instabug.apm.cache.model.SessionMetaData;
import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper;

/**
 * Keeps each session's compose span counters in apm_session_meta_data, one row a session.
 */
public final class SessionMetaDataCacheHandler implements SessionCacheHandler {

    private static final String TABLE = "apm_session_meta_data";
    private static final String TOTAL = "compose_spans_total_count";
    private static final String DROPPED = "compose_spans_dropped_count";

    private final DatabaseManager databaseManager;

    public SessionMetaDataCacheHandler(DatabaseManager databaseManager) {
        this.databaseManager = databaseManager;
    }

    @Override
    public void resetComposeSpansCounts() {
        SQLiteDatabaseWrapper database = databaseManager.openDatabase();
        try {
            ContentValues values = new ContentValues();
            values.put(TOTAL, 0);
            values.put(DROPPED, 0);
            // A null where clause makes the update touch every row in the table.
            database.update(TABLE, values, null, null);
        } finally {
            database.close();
        }
    }

    @Override
    public void addToComposeSpansTotalCount(String sessionId, int count) {
        add(sessionId, TOTAL, count);
    }

    @Override
    public void addToComposeSpansDroppedCount(String sessionId, int count) {
        add(sessionId, DROPPED, count);
    }

    /**
     * The counters of the session, or null when none were kept for it.
     */
    @Override
    public SessionMetaData getSessionData(String sessionId) {
        SQLiteDatabaseWrapper database = databaseManager.openDatabase();
        try (Cursor cursor = database.query(TABLE, null, "session_id = ?", new String[]{sessionId}, null, null, null)) {
            // A session with no row gives null rather than zero counts.
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new SessionMetaData(cursor.getInt(cursor.getColumnIndexOrThrow(TOTAL)),
                    cursor.getInt(cursor.getColumnIndexOrThrow(DROPPED)));
        } finally {
            database.close();
        }
    }

    /**
     * Synchronized, so two adds on this instance cannot both read the same value and lose one
     * increment.
     */
    private synchronized void add(String sessionId, String column, int count) {
        SQLiteDatabaseWrapper database = databaseManager.openDatabase();
        try {
            // Stays -1 when the query finds no row for the session, which selects the insert
            // branch below.
            int current = -1;
            try (Cursor cursor = database.query(TABLE, new String[]{column}, "session_id = ?",
                    new String[]{sessionId}, null, null, null)) {
                if (cursor.moveToFirst()) {
                    current = cursor.getInt(0);
                }
            }
            ContentValues values = new ContentValues();
            // Example: with no row, adding 3 gives max(-1, 0) + 3 = 3 and an insert. With a stored
            // 5, adding 3 gives 8 and an update.
            values.put(column, Math.max(current, 0) + count);
            if (current < 0) {
                values.put("session_id", sessionId);
                database.insert(TABLE, null, values);
            } else {
                database.update(TABLE, values, "session_id = ?", new String[]{sessionId});
            }
        } finally {
            database.close();
        }
    }
}
