package com.instabug.library.internal.storage.cache.db

import android.database.sqlite.SQLiteDatabase

/**
 * Tells whether a table already has a column, so an upgrade can add it only once.
 */
object DatabaseColumnChecker {

    fun columnExists(db: SQLiteDatabase, table: String, column: String): Boolean =
        db.rawQuery("PRAGMA table_info($table)", null).use { cursor ->
            val nameIndex = cursor.getColumnIndex("name")
            while (cursor.moveToNext()) {
                if (cursor.getString(nameIndex) == column) return@use true
            }
            false
        }
}
