/*
 * Adds a nullable TEXT fingerprint column to the crashes table, but only when the column is not
 * already there, so running the migration twice leaves the schema unchanged. migrate calls the
 * column check first. Any exception during that check counts as "absent", so migrate then tries
 * the ALTER.
 */
package com.instabug.library.internal.storage.cache.db.migrations;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import kresult.Result;

import o.CloseableKt;
import o.Intrinsics;
import o.ResultKt;

public final class CrashesFingerprintMigration implements DatabaseMigration {

    private boolean hasFingerprintColumn(SQLiteDatabase db) {
        Object obj;
        try {
            Result.Companion constructor_impl = Result.Companion;
            boolean hasColumn = false;
            // LIMIT 0 returns no rows, but the cursor still carries the table's column names, so
            // getColumnIndex can find fingerprint without reading any data.
            Cursor rawQuery = db.rawQuery("SELECT * FROM crashes_table LIMIT 0", new String[0]);
            if (rawQuery != null) {
                try {
                    if (rawQuery.getColumnIndex("fingerprint") != -1) {
                        hasColumn = true;
                    }
                } catch (Throwable th) {
                    CloseableKt.closeFinally(rawQuery, th);
                    throw th;
                }
                CloseableKt.closeFinally(rawQuery, null);
            }
            obj = Result.constructor_impl(hasColumn);
        } catch (Throwable th2) {
            Result.Companion constructor_impl2 = Result.Companion;
            obj = Result.constructor_impl(ResultKt.createFailure(th2));
        }
        Boolean bool = Boolean.FALSE;
        // Any thrown error, such as a missing crashes_table, becomes false here rather than
        // propagating.
        if (Result.isFailure_impl(obj)) {
            obj = bool;
        }
        return ((Boolean) obj).booleanValue();
    }

    @Override
    public void migrate(SQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        if (hasFingerprintColumn(db)) {
            return;
        }
        db.execSQL("ALTER TABLE crashes_table ADD COLUMN fingerprint TEXT DEFAULT NULL;");
    }
}
