package com.instabug.library.diagnostics.diagnostics_db

import android.database.sqlite.SQLiteDatabase
import com.instabug.library.internal.storage.cache.dbv2.IBGWhereArg

/**
 * Operation function to delete rows from IBG database.
 *
 * @property table Name of the database table to be deleted from.
 * @property whereClause WHERE clause to apply when selecting the rows to be deleted.
 * @property whereArgs The WHERE clause arguments.
 */
internal class DeleteOperation(
    private val table: String,
    private val whereClause: String,
    private val whereArgs: List<IBGWhereArg>?
) : (SQLiteDatabase) -> Int {

    /**
     * Deletes rows from the database matching the provided criteria.
     *
     * @param db The database to perform the delete operation on.
     * @return The number of deleted rows.
     */
    override fun invoke(db: SQLiteDatabase): Int {
        // The whereArgs fill the ? placeholders of whereClause in order, so their count and order
        // must match it; the result is the number of rows removed.
        return db.delete(table, whereClause, IBGWhereArg.argsListToStringArray(whereArgs))
    }
}
