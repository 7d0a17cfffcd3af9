/*
 * Exposes PreferenceProvider's session cache manager as a no-argument function. Whether repeated
 * calls return the same instance depends on PreferenceProvider.
 */
package com.instabug.library.sessionV3.manager

import com.instabug.library.sessionV3.cache.SessionCacheManager
import com.instabug.library.sessionV3.di.PreferenceProvider

internal object SessionCacheManagerProvider : () -> SessionCacheManager {
    override fun invoke(): SessionCacheManager = getSessionCacheManager()

    private fun getSessionCacheManager(): SessionCacheManager {
        return PreferenceProvider.sessionCacheManager()
    }
}
