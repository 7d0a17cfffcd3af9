/*
 * Hands out the SessionConfiguration from PreferenceProvider through a function type. Each call
 * looks it up again, with nothing stored here.
 */
package com.instabug.library.sessionV3.manager

import com.instabug.library.sessionV3.configurations.SessionConfiguration
import com.instabug.library.sessionV3.di.PreferenceProvider

internal object SessionConfigurationProvider : () -> SessionConfiguration {
    override fun invoke(): SessionConfiguration = getSessionConfiguration()

    private fun getSessionConfiguration(): SessionConfiguration {
        return PreferenceProvider.sessionConfiguration()
    }
}
