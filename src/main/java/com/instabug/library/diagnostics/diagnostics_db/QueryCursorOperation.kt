package com.instabug.library.diagnostics.diagnostics_db

import android.database.sqlite.SQLiteDatabase
import com.instabug.library.internal.storage.cache.dbv2.IBGCursor
import com.instabug.library.internal.storage.cache.dbv2.IBGWhereArg

/**
 * Operation function to perform a parameterized query on the database.
 *
 * @property table The name of the database table to query.
 * @property columns The list of columns to be returned in the result cursor.
 * @property selection The WHERE clause to apply when selecting the rows.
 * @property selectionArgs The WHERE clause arguments.
 * @property groupBy The GROUP BY clause to apply when grouping the rows.
 * @property having The HAVING clause to apply when filtering the grouped rows.
 * @property orderBy The ORDER BY clause to apply when ordering the rows.
 * @property limit The LIMIT clause to apply when limiting the number of rows.
 *
 * @return The cursor representing the query result.
 */
internal class QueryCursorOperation(
    private val table: String,
    private val columns: Array<String>?,
    private val selection: String?,
    private val selectionArgs: List<IBGWhereArg>?,
    private val groupBy: String?,
    private val having: String?,
    private val orderBy: String?,
    private val limit: String?
) : (SQLiteDatabase) -> IBGCursor {

    /**
     * Performs a parameterized query on the database based on the provided query parameters.
     *
     * @param db The database to perform the query on.
     * @return The cursor representing the query result.
     */
    override fun invoke(db: SQLiteDatabase): IBGCursor {
        // A null clause is left out of the query: null columns selects every column and null
        // selection matches every row. limit is SQL text, so "10" caps the result at ten rows, and
        // "20,10" skips twenty rows and then returns ten. The cursor stays open after return, and
        // whoever receives it must close it.
        return IBGCursor(
            db.query(
                table,
                columns,
                selection,
                IBGWhereArg.argsListToStringArray(selectionArgs),
                groupBy,
                having,
                orderBy,
                limit
            )
        )
    }
}
