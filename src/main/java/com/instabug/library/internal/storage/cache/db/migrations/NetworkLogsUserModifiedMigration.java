/*
 * Adds a BOOLEAN user_modified column with default 0 to network_logs. The ALTER is skipped when
 * the column already exists, so running the migration again changes nothing.
 */
package com.instabug.library.internal.storage.cache.db.migrations;

import android.database.sqlite.SQLiteDatabase;

import com.instabug.library.internal.storage.cache.db.DatabaseColumnChecker;

import checks.ParameterChecks;

/**
 * Adds [user_modified] column to [network_logs]
 */
public final class NetworkLogsUserModifiedMigration implements DatabaseMigration {
    @Override
    public void migrate(SQLiteDatabase db) {
        ParameterChecks.checkParameter(db, "db");

        DatabaseColumnChecker columnChecker = DatabaseColumnChecker.INSTANCE;

        if (columnChecker.columnExists(db, "network_logs", "user_modified")) {
            return;
        }

        // The concatenated SQL reads "user_modified  BOOLEAN DEFAULT 0", and SQLite ignores the
        // doubled space.
        db.execSQL("ALTER TABLE network_logs ADD COLUMN user_modified"
                + "  BOOLEAN DEFAULT 0");
    }
}
