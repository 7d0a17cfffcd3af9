/*
 * Exposes PreferenceProvider's SessionCache as a no-argument function and adds no caching of its
 * own.
 */
package com.instabug.library.sessionV3.manager

import com.instabug.library.sessionV3.cache.SessionCache
import com.instabug.library.sessionV3.di.PreferenceProvider

internal object SessionCacheProvider : () -> SessionCache {
    override fun invoke(): SessionCache = getSessionCache()

    private fun getSessionCache(): SessionCache {
        return PreferenceProvider.sessionCache()
    }
}
