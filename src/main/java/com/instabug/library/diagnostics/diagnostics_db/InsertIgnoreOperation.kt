package com.instabug.library.diagnostics.diagnostics_db

import android.database.sqlite.SQLiteDatabase
import com.instabug.library.internal.storage.cache.dbv2.IBGContentValues

/**
 * Operation for inserting data into a table, ignoring duplicates.
 *
 * @property table The table to insert into.
 * @property nullColumnHack The column to use for null values.
 * @property values The values to insert.
 */
internal class InsertIgnoreOperation(
    private val table: String,
    private val nullColumnHack: String,
    private val values: IBGContentValues
) : (SQLiteDatabase) -> Long {

    /**
     * Inserts the values into the table, ignoring duplicates.
     *
     * @param db The database.
     * @return The ID of the inserted row.
     *
     * @see android.database.sqlite.SQLiteDatabase.insertWithOnConflict
     */
    override fun invoke(db: SQLiteDatabase): Long {
        // On a unique or primary key conflict the existing row stays unchanged, and -1 is returned
        // instead of a row ID.
        return db.insertWithOnConflict(
            table, nullColumnHack, values.toContentValues(),
            SQLiteDatabase.CONFLICT_IGNORE
        )
    }
}
