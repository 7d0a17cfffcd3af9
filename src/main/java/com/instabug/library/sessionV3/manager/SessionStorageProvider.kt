/*
 * Returns PreferenceProvider's SessionStateStore through a no-argument function type, with no
 * caching of its own.
 */
package com.instabug.library.sessionV3.manager

import com.instabug.library.sessionV3.di.PreferenceProvider

internal object SessionStorageProvider : () -> SessionStateStore {
    override fun invoke(): SessionStateStore = getSessionStorage()

    private fun getSessionStorage(): SessionStateStore {
        return PreferenceProvider.sessionStorage()
    }
}
