package com.instabug.library.diagnostics.diagnostics_db

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteStatement

/**
 * Operation function to compile and use a SQLiteStatement.
 *
 * @property sql The SQL query to compile the statement.
 * @property callback A callback to receive the compiled SQLiteStatement for use.
 */
internal class CompileStatementOperation(
    private val sql: String,
    private val callback: (SQLiteStatement) -> Any?
) : (SQLiteDatabase) -> Any? {

    /**
     * Compiles a SQLiteStatement based on the provided SQL query and passes it to the callback for use.
     *
     * @param db The database to compile the statement on.
     * @return The result of the callback, or null if no statement was compiled.
     *
     */
    override fun invoke(db: SQLiteDatabase): Any? {
        // An invalid sql makes compileStatement throw. Ownership of the compiled statement passes
        // to the callback, and nothing here closes it.
        val compiledStatement = db.compileStatement(sql) ?: return null
        return callback(compiledStatement)
    }
}
