package com.instabug.library.diagnostics.diagnostics_db

import android.database.sqlite.SQLiteDatabase
import com.instabug.library.internal.storage.cache.dbv2.IBGContentValues
import com.instabug.library.internal.storage.cache.dbv2.IBGWhereArg

/**
 * Operation for updating a table.
 *
 * @property table The table to update.
 * @property values The values to update.
 * @property whereClause The WHERE clause applied to the selected rows.
 * @property whereArgs The WHERE clause arguments.
 */
internal class UpdateOperation(
    private val table: String,
    private val values: IBGContentValues,
    private val whereClause: String,
    private val whereArgs: List<IBGWhereArg>?
) : (SQLiteDatabase) -> Int {

    /**
     * Updates the table.
     *
     * @param db The database.
     * @return The number of rows affected.
     *
     * @see android.database.sqlite.SQLiteDatabase.update
     */
    override fun invoke(db: SQLiteDatabase): Int {
        // Only the columns present in values change, and the rest keep their stored data.
        // whereArgs fill the ? placeholders of whereClause in order, and the result counts the
        // matched rows.
        return db.update(
            table,
            values.toContentValues(),
            whereClause,
            IBGWhereArg.argsListToStringArray(whereArgs)
        )
    }
}
