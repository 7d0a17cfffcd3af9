package com.instabug.library.diagnostics.diagnostics_db

import android.database.sqlite.SQLiteDatabase
import com.instabug.library.internal.storage.cache.dbv2.IBGContentValues

/**
 * Operation for inserting data into a table, replacing existing rows.
 *
 * @property table The table to insert into.
 * @property nullColumnHack The column to use for null values.
 * @property values The values to insert.
 */
internal class InsertReplaceOperation(
    private val table: String,
    private val nullColumnHack: String,
    private val values: IBGContentValues
) : (SQLiteDatabase) -> Long {

    /**
     * Inserts the values into the table, replacing existing rows.
     *
     * @param db The database.
     * @return The ID of the inserted row.
     *
     * Existing rows that conflict with the inserted values are replaced.
     *
     * @see android.database.sqlite.SQLiteDatabase.insertWithOnConflict
     */
    override fun invoke(db: SQLiteDatabase): Long {
        // On a constraint conflict the old row is deleted and a new one is inserted. Columns
        // missing from values get their defaults rather than keeping the old data.
        return db.insertWithOnConflict(
            table, nullColumnHack, values.toContentValues(),
            SQLiteDatabase.CONFLICT_REPLACE
        )
    }
}
