/*
 * Creates a new SessionSync on each call, backed by the session cache manager from
 * PreferenceProvider.
 */
package com.instabug.library.sessionV3.di

import com.instabug.library.sessionV3.sync.SessionSync

internal object SessionSyncProvider : () -> SessionSync {
    override fun invoke(): SessionSync = createSessionSync()

    private fun createSessionSync(): SessionSync {
        return SessionSync(sessionCacheManager = PreferenceProvider.sessionCacheManager())
    }
}
