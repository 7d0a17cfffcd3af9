/*
 * Builds a PreferencesUtils through createPreferences from the current Instabug application
 * context, or returns null when that context is not yet available.
 */
package com.instabug.library.session

import com.instabug.library.Instabug
import com.instabug.library.internal.utils.PreferencesUtils
import com.instabug.library.session.SessionProvidersKt.createPreferences

internal object PreferencesUtilsProvider : () -> PreferencesUtils? {
    override fun invoke(): PreferencesUtils? = getPreferencesUtils()

    private fun getPreferencesUtils(): PreferencesUtils? =
        Instabug.getApplicationContext()?.let { createPreferences(it) }
}
