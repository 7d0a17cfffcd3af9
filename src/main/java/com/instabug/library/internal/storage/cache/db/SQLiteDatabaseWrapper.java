/*
 * Forwards reads, writes and transaction calls to the connection it was given, and routes close to
 * DatabaseManager.release so several tasks can share one connection. Close every wrapper exactly
 * once, because each close lowers the manager's shared count.
 */
package com.instabug.library.internal.storage.cache.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * The kit's database as its tasks use it. Closing releases this opening; the database itself
 * closes when the last opening is released.
 */
public class SQLiteDatabaseWrapper {

    private final DatabaseManager manager;
    private final SQLiteDatabase database;

    /**
     * Package-private, so only DatabaseManager.openDatabase creates wrappers, each after being
     * counted.
     */
    SQLiteDatabaseWrapper(DatabaseManager manager, SQLiteDatabase database) {
        this.manager = manager;
        this.database = database;
    }

    /**
     * An endTransaction that is not preceded by setTransactionSuccessful rolls the work back.
     */
    public void beginTransaction() {
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }

    /**
     * -1 when a row with the same key exists, which is then left as it was.
     */
    public long insertWithOnConflict(String table, String nullColumnHack, ContentValues values) {
        return database.insertWithOnConflict(table, nullColumnHack, values, SQLiteDatabase.CONFLICT_IGNORE);
    }

    public long insert(String table, String nullColumnHack, ContentValues values) {
        return database.insert(table, nullColumnHack, values);
    }

    public int delete(String table, String whereClause, String[] whereArgs) {
        return database.delete(table, whereClause, whereArgs);
    }

    /**
     * The cursor depends on the connection, so read it before the last wrapper is closed.
     */
    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs,
                        String groupBy, String having, String orderBy) {
        return database.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
    }

    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        return database.update(table, values, whereClause, whereArgs);
    }

    public void close() {
        manager.release();
    }
}
