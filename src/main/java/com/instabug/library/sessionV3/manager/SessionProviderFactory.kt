/*
 * Delegates to PreferenceProvider for the SessionProvider and constructs nothing itself. Each call
 * repeats the lookup.
 */
package com.instabug.library.sessionV3.manager

import com.instabug.library.sessionV3.di.PreferenceProvider
import com.instabug.library.sessionV3.providers.SessionProvider

internal object SessionProviderFactory : () -> SessionProvider {
    override fun invoke(): SessionProvider = getSessionProvider()

    private fun getSessionProvider(): SessionProvider {
        return PreferenceProvider.sessionProvider()
    }
}
