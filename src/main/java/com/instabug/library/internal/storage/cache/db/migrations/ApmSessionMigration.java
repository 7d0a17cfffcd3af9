/*
 * Upgrades the APM schema in three steps. It creates fragment span tables tied to sessions, adds
 * span counter columns to apm_session_meta_data, and adds a user_modified flag to two network log
 * tables. migrate does nothing when given a null database. Table creation uses IF NOT EXISTS and
 * the counter columns are added only after column checks, while the two user_modified statements
 * run unconditionally.
 */
package com.instabug.library.internal.storage.cache.db.migrations;

import android.database.sqlite.SQLiteDatabase;

import com.instabug.library.internal.storage.cache.db.DatabaseColumnChecker;

import java.util.Arrays;

import checks.ParameterChecks;

public final class ApmSessionMigration implements DatabaseMigration {
    @Override
    public void migrate(SQLiteDatabase database) {
        if (database != null) {
            // Spans reference apm_session_table and events reference spans. With ON DELETE
            // CASCADE, deleting a session removes its spans and their events, as long as SQLite
            // foreign keys are enabled on the connection.
            createFragmentSpansTables(database);
            addFragmentSpansCountColumns(database);
            addUserModifiedColumns(database);
        }
    }

    private final void createFragmentSpansTables(SQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS apm_fragment_spans (" + " id INTEGER PRIMARY KEY AUTOINCREMENT," + "fragment_name TEXT," + "session_id INTEGER," + " CONSTRAINT session_id FOREIGN KEY (session_id) REFERENCES apm_session_table(session_id) ON DELETE CASCADE )");
        database.execSQL("CREATE TABLE IF NOT EXISTS apm_fragment_spans_events (" + " id INTEGER PRIMARY KEY AUTOINCREMENT," + "event_name TEXT," + "start_time INTEGER," + "duration INTEGER," + "fragment_id INTEGER," + " CONSTRAINT fragment_id FOREIGN KEY (fragment_id) REFERENCES apm_fragment_spans(id) ON DELETE CASCADE )");
    }

    private final void addFragmentSpansCountColumns(SQLiteDatabase database) {
        DatabaseColumnChecker duringUpgradeUtils = DatabaseColumnChecker.INSTANCE;
        String totalCountColumn = "fragment_spans_total_count";
        // A column that already exists sets the name to null so it is skipped. The dropped-count
        // block below reaches the same result with the inverted test.
        if (duringUpgradeUtils.columnExists(database, "apm_session_meta_data", "fragment_spans_total_count")) {
            totalCountColumn = null;
        }
        if (totalCountColumn != null) {
            addIntegerColumn(database, totalCountColumn);
        }
        String droppedCountColumn = null;
        if (!duringUpgradeUtils.columnExists(database, "apm_session_meta_data", "fragment_spans_dropped_count")) {
            droppedCountColumn = "fragment_spans_dropped_count";
        }
        if (droppedCountColumn != null) {
            addIntegerColumn(database, droppedCountColumn);
        }
    }

    private final void addIntegerColumn(SQLiteDatabase database, String columnName) {
        // With columnName fragment_spans_total_count this builds "ALTER TABLE
        // apm_session_meta_data ADD COLUMN fragment_spans_total_count INTEGER DEFAULT 0"; the
        // leading space in " INTEGER" separates type from name. Existing rows get 0.
        String format = String.format("ALTER TABLE %s ADD COLUMN %s%s DEFAULT 0", Arrays.copyOf(new Object[]{"apm_session_meta_data", columnName, " INTEGER"}, 3));
        ParameterChecks.checkParameterAction(format, "format(this, *args)");
        database.execSQL(format);
    }

    private final void addUserModifiedColumns(SQLiteDatabase database) {
        // Existing rows in both tables get user_modified set to 0.
        database.execSQL("ALTER TABLE apm_network_log ADD COLUMN user_modified BOOLEAN DEFAULT  0");
        database.execSQL("ALTER TABLE dangling_apm_network_log ADD COLUMN user_modified BOOLEAN DEFAULT  0");
    }
}
