package com.instabug.library.diagnostics.diagnostics_db

import android.database.sqlite.SQLiteDatabase

/**
 * A database operation to execute a SQL statement.
 *
 * @property sql The SQL statement to execute.
 */
internal class ExecSqlOperation(private val sql: String) : (SQLiteDatabase) -> Unit {

    /**
     * Executes the SQL statement on the given SQLiteDatabase.
     *
     * @param db The SQLiteDatabase on which to execute the statement.
     */
    override fun invoke(db: SQLiteDatabase) {
        // execSQL runs one statement that returns no data; several statements separated by
        // semicolons are not supported.
        db.execSQL(sql)
    }
}
