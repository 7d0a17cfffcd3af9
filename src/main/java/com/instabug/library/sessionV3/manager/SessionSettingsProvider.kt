/*
 * Returns the SessionSettingsStore held by PreferenceProvider, looking it up again on every
 * invocation.
 */
package com.instabug.library.sessionV3.manager

import com.instabug.library.sessionV3.di.PreferenceProvider

internal object SessionSettingsProvider : () -> SessionSettingsStore {
    override fun invoke(): SessionSettingsStore = getSessionSettings()

    private fun getSessionSettings(): SessionSettingsStore {
        return PreferenceProvider.settingsStore()
    }
}
