/*
 * Rebuilds the surveys table in four steps: create a temp table with the current schema, copy the
 * listed columns across, drop the old table, and rename the temp table to the old name. The order
 * matters. Copying needs both tables to exist, and the rename needs the original name to be free.
 * in_app_rating is defined in the new schema but absent from the copy list, so every copied row
 * gets its default of 0.
 */
package com.instabug.library.internal.storage.cache.db.migrations;

import android.database.sqlite.SQLiteDatabase;

public class SurveysTableMigration implements DatabaseMigration {

    @Override
    public void migrate(SQLiteDatabase db) {
        // 1) create temp table same as the original but renamed
        createTable(db, "surveys_table_temp");

        // 2) copy columns from original table to temp
        copyColumns(db, "surveys_table", "surveys_table_temp", getColumnNames());

        // 3) drop original table
        dropTable(db, "surveys_table");

        // 4) rename temp to original
        renameTable(db, "surveys_table_temp", "surveys_table");
    }


    /**
     * The same comma-separated list names both the INSERT targets and the SELECT sources, so every
     * listed column must exist in both tables. A column missing from the source table makes
     * execSQL throw.
     */
    public void copyColumns(SQLiteDatabase db, String from, String to, String columnNames) {
        db.execSQL("INSERT INTO " + to + "(" + columnNames + ") SELECT " + columnNames + " FROM " + from);
    }

    /**
     * The order is irrelevant to the copy, since the list is used identically on both sides.
     * in_app_rating is left out, so it falls back to DEFAULT 0 in the rebuilt table.
     */
    public String getColumnNames() {
        return "survey_id" + "," +
                "survey_type" + "," +
                "survey_title" + "," +
                "survey_token" + "," +
                "conditions_operator" + "," +
                "answered" + "," +
                "dismissed_at" + "," +
                "shown_at" + "," +
                "isCancelled" + "," +
                "attemptCount" + "," +
                "eventIndex" + "," +
                "shouldShowAgain" + "," +
                "paused" + "," +
                "sessionCounter" + "," +
                "questions" + "," +
                "thanks_list" + "," +
                "targetAudiences" + "," +
                "customAttributes" + "," +
                "userEvents" + "," +
                "surveyState" + "," +
                "surveyTargeting" + "," +
                "surveyTriggerEvent" + "," +
                "isLocalized" + "," +
                "supportedLocales" + "," +
                "currentLocale";
    }

    public void dropTable(SQLiteDatabase db, String tableName) {
        // IF EXISTS makes this a no-op when the table is absent rather than an error.
        db.execSQL("DROP TABLE IF EXISTS " + tableName);
    }

    public void createTable(SQLiteDatabase db, String tableName) {
        // With IF NOT EXISTS, a temp table left over from an earlier run is kept with its existing
        // schema and rows, and the copy then adds to whatever it already holds.
        String createTableSQL = "CREATE TABLE IF NOT EXISTS " + tableName + " ( " +
                "survey_id" + " INTEGER" +
                " PRIMARY KEY" + "," +
                "survey_type" + " INTEGER" + "," +
                "in_app_rating" + " INTEGER DEFAULT 0 " + "," +
                "survey_title" + " TEXT" + "," +
                "survey_token" + " TEXT" + "," +
                "conditions_operator" + " TEXT" + "," +
                "answered" + " INTEGER" + "," +
                "dismissed_at" + " INTEGER" + "," +
                "shown_at" + " INTEGER" + "," +
                "isCancelled" + " INTEGER" + "," +
                "attemptCount" + " INTEGER" + "," +
                "eventIndex" + " INTEGER" + "," +
                "shouldShowAgain" + " INTEGER" + "," +
                "paused" + " INTEGER" + "," +
                "sessionCounter" + " INTEGER" + "," +
                "questions" + " TEXT" + "," +
                "thanks_list" + " TEXT" + "," +
                "targetAudiences" + " TEXT" + "," +
                "customAttributes" + " TEXT" + "," +
                "userEvents" + " TEXT" + "," +
                "surveyState" + " TEXT" + "," +
                "surveyTargeting" + " TEXT" + "," +
                "surveyTriggerEvent" + " TEXT" + "," +
                "isLocalized" + " BOOLEAN" + "," +
                "currentLocale" + " TEXT" + "," +
                "supportedLocales" + " TEXT" +
                ")";
        db.execSQL(createTableSQL);
    }


    public void renameTable(SQLiteDatabase db, String oldTableName, String newTableName) {
        // This succeeds only after dropTable has freed the target name. Otherwise SQLite rejects
        // the rename because that table name already exists.
        db.execSQL("ALTER TABLE " + oldTableName + " RENAME TO " + newTableName);
    }

}
