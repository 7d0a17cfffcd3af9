package com.instabug.library.diagnostics.diagnostics_db

import android.database.sqlite.SQLiteDatabase
import com.instabug.library.internal.storage.cache.dbv2.IBGCursor
import com.instabug.library.internal.storage.cache.dbv2.IBGWhereArg

/**
 * Operation for executing a raw SQL query and returning the result in an [IBGCursor].
 *
 * @property sql The raw SQL query.
 * @property selectionArgs The arguments for the SQL query.
 */
internal class RawQueryCursorOperation(
    private val sql: String,
    private val selectionArgs: List<IBGWhereArg>?
) : (SQLiteDatabase) -> IBGCursor {

    /**
     * Executes the raw SQL query on the given SQLiteDatabase.
     *
     * @param db The SQLiteDatabase on which to execute the query.
     * @return The resulting cursor from the query execution, wrapped in an [IBGCursor].
     */
    override fun invoke(db: SQLiteDatabase): IBGCursor {
        // Each ? in sql is bound in order to the matching argument as a string. The sql must not
        // end with a semicolon, and the caller must close the returned cursor.
        return IBGCursor(db.rawQuery(sql, IBGWhereArg.argsListToStringArray(selectionArgs)))
    }
}
