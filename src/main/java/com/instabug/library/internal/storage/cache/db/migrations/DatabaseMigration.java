/*
 * Each implementation receives the open SQLiteDatabase and applies its change to it directly.
 */
package com.instabug.library.internal.storage.cache.db.migrations;

import android.database.sqlite.SQLiteDatabase;

/**
 * One schema change, run when the kit's database is upgraded.
 */
public interface DatabaseMigration {

    void migrate(SQLiteDatabase db);
}
