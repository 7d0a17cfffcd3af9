/*
 * Stores and looks up APM sessions in apm_session_table through short-lived handles. Every public
 * method opens the database from the service locator, runs one statement or query, and closes it
 * again, so no handle or cursor outlives a call. Rows come back through query, which builds one
 * SessionCacheModel per row. The values helper turns a model back into columns for insert and
 * update. findSession is the entry from the core session side and creates the APM row on first
 * use; the other methods select by session_id or by sync_status.
 */
package com.instabug.apm.cache.handler.session;

import android.content.ContentValues;
import android.database.Cursor;

import com.instabug.apm.cache.model.SessionCacheModel;
import com.instabug.apm.di.ApmServiceLocator;
import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper;
import com.instabug.library.model.common.Session;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The APM session store: one row of apm_session_table per APM session, keyed by session_id and
 * tied to its core session.
 */
public class SessionDaoImpl implements SessionDao {

    private static final String TABLE = "apm_session_table";

    /**
     * Null when the service locator has no DatabaseManager yet. Each caller then returns its empty
     * result (-1, 0, an empty list or null) without touching the table.
     */
    private static SQLiteDatabaseWrapper open() {
        DatabaseManager manager = ApmServiceLocator.getDatabaseManager();
        return manager == null ? null : manager.openDatabase();
    }

    private static ContentValues values(SessionCacheModel model) {
        ContentValues values = new ContentValues();
        // Left out when the model has no id, so an insert writes no session_id value of its own. A
        // present id must parse as a long, or this throws NumberFormatException.
        if (model.getId() != null) values.put("session_id", Long.parseLong(model.getId()));
        values.put("core_session_id", model.getCoreSessionId());
        values.put("os", model.getOs());
        values.put("app_version", model.getAppVersion());
        values.put("uuid", model.getUuid());
        values.put("duration", model.getDuration());
        values.put("started_at", model.getStartTimestampMicros());
        values.put("start_nano_time", model.getStartNanoTime());
        values.put("version", model.getVersion());
        values.put("termination_code", model.getTerminationCode());
        values.put("sync_status", model.getState());
        return values;
    }

    private static List<SessionCacheModel> query(String selection, String[] args, String order) {
        List<SessionCacheModel> sessions = new ArrayList<>();
        SQLiteDatabaseWrapper database = open();
        if (database == null) return sessions;
        // Try-with-resources closes the cursor before the finally block closes the database, so
        // the handle is never closed under an open cursor.
        try (Cursor cursor = database.query(TABLE, null, selection, args, null, null, order)) {
            while (cursor.moveToNext()) {
                // The column order here must match the SessionCacheModel constructor: session_id
                // is read back as text, and sync_status fills state.
                sessions.add(new SessionCacheModel(
                        cursor.getString(cursor.getColumnIndexOrThrow("session_id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("core_session_id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("os")),
                        cursor.getString(cursor.getColumnIndexOrThrow("app_version")),
                        cursor.getString(cursor.getColumnIndexOrThrow("uuid")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("duration")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("started_at")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("start_nano_time")),
                        cursor.getString(cursor.getColumnIndexOrThrow("version")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("termination_code")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("sync_status"))));
            }
        } finally {
            database.close();
        }
        return sessions;
    }

    /**
     * Builds one bound parameter per id: three ids give ?,?,? and one id gives ?. An empty list
     * gives an empty string, so callers return early rather than build IN ().
     */
    private static String placeholders(List ids) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < ids.size(); i++) builder.append(i == 0 ? "?" : ",?");
        return builder.toString();
    }

    /**
     * Binds each id in its text form through String.valueOf, so a list of the longs 7 and 9
     * becomes the strings 7 and 9.
     */
    private static String[] strings(List ids) {
        String[] args = new String[ids.size()];
        for (int i = 0; i < args.length; i++) args[i] = String.valueOf(ids.get(i));
        return args;
    }

    @Override
    public int insertSession(SessionCacheModel model) {
        SQLiteDatabaseWrapper database = open();
        // -1 when there is no database to write to.
        if (database == null) return -1;
        try {
            // A stored session (an ended one saved again) is replaced in place.
            if (model.getId() != null && database.update(TABLE, values(model), "session_id = ?",
                    new String[]{model.getId()}) > 0) {
                // Returns the model's own id once the update touched a row. A model whose id
                // matches no row falls through to an insert that writes that id.
                return Integer.parseInt(model.getId());
            }
            // Returns the insert's row id, narrowed to int.
            return (int) database.insert(TABLE, null, values(model));
        } finally {
            database.close();
        }
    }

    @Override
    public int updateSession(String appLaunchId, long duration, int terminationCode) {
        SQLiteDatabaseWrapper database = open();
        if (database == null) return 0;
        ContentValues values = new ContentValues();
        values.put("duration", duration);
        values.put("termination_code", terminationCode);
        try {
            // Matches appLaunchId against session_id and returns how many rows took the new
            // duration and termination code. The result is 0 when nothing matched or the database
            // is missing.
            return database.update(TABLE, values, "session_id = ?", new String[]{appLaunchId});
        } finally {
            database.close();
        }
    }

    /**
     * The APM session of the given core session; the first call for a core session stores a new
     * one, started now.
     */
    @Override
    public SessionCacheModel findSession(Session session) {
        String[] args = {session.getId()};
        // Ordered by session_id, so when several APM rows share a core session the one with the
        // lowest id is returned.
        List<SessionCacheModel> found = query("core_session_id = ?", args, "session_id");
        if (found.isEmpty()) {
            // With no row yet, stores a fresh one: no id, os android, the SDK level as text in
            // app_version, a random uuid, duration 0, the core session's start micros, the current
            // System.nanoTime, version V2, termination code -1 and state 1.
            insertSession(new SessionCacheModel(null, session.getId(), "android",
                    String.valueOf(android.os.Build.VERSION.SDK_INT), UUID.randomUUID().toString(), 0,
                    session.getStartTimestampMicros(), System.nanoTime(), "V2", -1, 1));
            // Queries again so the returned model is the stored row, session_id included. A failed
            // insert or a missing database leaves the list empty, and null is returned.
            found = query("core_session_id = ?", args, "session_id");
        }
        return found.isEmpty() ? null : found.get(0);
    }

    @Override
    public SessionCacheModel findSessionById(String id) {
        // Returns the first matching row, or null when none matches.
        List<SessionCacheModel> found = query("session_id = ?", new String[]{id}, null);
        return found.isEmpty() ? null : found.get(0);
    }

    @Override
    public List getAllSessions() {
        // Every row, lowest session_id first.
        return query(null, null, "session_id");
    }

    @Override
    public void deleteSessionsByState(int state) {
        SQLiteDatabaseWrapper database = open();
        if (database == null) return;
        try {
            // The state is bound as text. Every row with that sync status is removed.
            database.delete(TABLE, "sync_status = ?", new String[]{String.valueOf(state)});
        } finally {
            database.close();
        }
    }

    @Override
    public void insertSessions(List models) {
        // Each model goes through insertSession on its own handle, so an existing id is updated
        // and a new one inserted. An element that is not a SessionCacheModel throws
        // ClassCastException partway through, and earlier ones stay stored.
        for (Object model : models) {
            insertSession((SessionCacheModel) model);
        }
    }

    @Override
    public void updateSessionsState(List sessionIds, int state) {
        // Returns before opening the database, since an empty list would produce IN ().
        if (sessionIds.isEmpty()) return;
        SQLiteDatabaseWrapper database = open();
        if (database == null) return;
        ContentValues values = new ContentValues();
        values.put("sync_status", state);
        try {
            // One update sets sync_status on every listed id at once. Ids with no row are simply
            // not matched.
            database.update(TABLE, values, "session_id IN (" + placeholders(sessionIds) + ")", strings(sessionIds));
        } finally {
            database.close();
        }
    }

    @Override
    public int countSessionsByState(int syncingState) {
        // Counts by loading every matching row through getSessionsByState.
        return getSessionsByState(syncingState).size();
    }

    @Override
    public List getSessionsByState(int syncingState) {
        return query("sync_status = ?", new String[]{String.valueOf(syncingState)}, "session_id");
    }

    /**
     * The first ended session (sync status -1) stored after the given one.
     */
    @Override
    public SessionCacheModel findNextSession(String sessionId) {
        // The LIMIT is carried in the order argument, so the query ends in ORDER BY session_id
        // LIMIT 1. It yields the smallest session_id above the given one with sync status -1: with
        // ids 3, 5 and 8, where only 8 has -1, asking from 3 returns 8.
        List<SessionCacheModel> found = query("session_id > ? AND sync_status = -1", new String[]{sessionId}, "session_id LIMIT 1");
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * The session stored just before the given one, or null for the first.
     */
    @Override
    public SessionCacheModel findLatestSession(String appLaunchId) {
        // Loads every earlier row in descending order and keeps the first one, which has the
        // highest session_id below the given id. With ids 3, 5 and 8, asking from 8 returns 5.
        List<SessionCacheModel> found = query("session_id < ?", new String[]{appLaunchId}, "session_id DESC");
        return found.isEmpty() ? null : found.get(0);
    }

    @Override
    public List getSessionsByIds(List sessionIds) {
        // A new empty list, returned without opening the database.
        if (sessionIds.isEmpty()) return new ArrayList<>();
        return query("session_id IN (" + placeholders(sessionIds) + ")", strings(sessionIds), "session_id");
    }
}
