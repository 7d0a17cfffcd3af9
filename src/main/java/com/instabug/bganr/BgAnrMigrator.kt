/*
 * Declares migrate, with migrateOldSessions calling it by default unless overridden, and Migrator
 * as an internal alias of the same interface.
 */
package com.instabug.bganr

import android.content.Context

/**
 * Moves the background ANRs of past sessions into the ANR cache.
 */
interface BgAnrMigrator {
    fun migrate(ctx: Context): MigrationResult

    fun migrateOldSessions(context: Context): MigrationResult = migrate(context)
}

internal typealias Migrator = BgAnrMigrator
