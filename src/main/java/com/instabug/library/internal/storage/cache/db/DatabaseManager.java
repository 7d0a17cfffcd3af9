/*
 * Keeps one SQLiteOpenHelper for the process at schema version 3, created lazily from the
 * application context. Callers get a SQLiteDatabaseWrapper from openDatabase. Each wrapper's close
 * calls release, and the connection closes only when the count of open wrappers falls back to
 * zero.
 */
package com.instabug.library.internal.storage.cache.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.instabug.library.Instabug;

/**
 * Opens the kit's database, "instabug.db", once the application context is known.
 */
public class DatabaseManager extends SQLiteOpenHelper {

    private static DatabaseManager instance;
    /**
     * Counts wrappers handed out and not yet closed; guarded by this object's lock.
     */
    private int openCount;

    private DatabaseManager(Context context) {
        super(context, "instabug.db", null, 3);
    }

    public static synchronized DatabaseManager getInstance() {
        if (instance == null) {
            Context context = Instabug.getApplicationContext();
            // Thrown on every call until a context exists, since no instance is stored before
            // then.
            if (context == null) {
                throw new IllegalStateException("The database needs an application context");
            }
            instance = new DatabaseManager(context);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS session_table ("
                + "session_id TEXT PRIMARY KEY, uuid TEXT, started_at INTEGER, duration INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS apm_compose_spans ("
                + "span_id INTEGER PRIMARY KEY AUTOINCREMENT, composable_name TEXT, spans TEXT, "
                + "session_id TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS apm_session_meta_data ("
                + "session_id TEXT PRIMARY KEY, compose_spans_total_count INTEGER DEFAULT 0, "
                + "compose_spans_dropped_count INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE IF NOT EXISTS apm_session_table ("
                + "session_id INTEGER PRIMARY KEY AUTOINCREMENT, core_session_id TEXT, os TEXT, app_version TEXT, "
                + "uuid TEXT, duration INTEGER, started_at INTEGER, start_nano_time INTEGER, version TEXT, "
                + "termination_code INTEGER, sync_status INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Rerunning the IF NOT EXISTS statements creates only the absent tables, so existing
        // tables keep their rows and columns; e.g. a version 2 database lacking apm_session_table
        // gains it, and session_table stays untouched.
        onCreate(db);
    }

    public synchronized SQLiteDatabaseWrapper openDatabase() {
        openCount++;
        // getWritableDatabase reopens the connection if the last release closed it.
        return new SQLiteDatabaseWrapper(this, getWritableDatabase());
    }

    synchronized void release() {
        openCount--;
        if (openCount == 0) {
            close();
        }
    }
}
