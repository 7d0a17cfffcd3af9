package com.instabug.library.diagnostics.diagnostics_db

import android.database.sqlite.SQLiteDatabase
import com.instabug.library.internal.storage.cache.dbv2.IBGContentValues

/**
 * Operation for inserting data into a table.
 *
 * @property table The table to insert into.
 * @property nullColumnHack The column to use for null values.
 * @property values The values to insert.
 */
internal class InsertOperation(
    private val table: String,
    private val nullColumnHack: String,
    private val values: IBGContentValues
) : (SQLiteDatabase) -> Long {

    /**
     * Inserts the values into the table.
     *
     * @param db The database.
     * @return The ID of the inserted row.
     *
     * @see android.database.sqlite.SQLiteDatabase.insert
     */
    override fun invoke(db: SQLiteDatabase): Long {
        // insert returns -1 instead of throwing when the row cannot be written. nullColumnHack
        // only matters when values is empty.
        return db.insert(table, nullColumnHack, values.toContentValues())
    }
}
