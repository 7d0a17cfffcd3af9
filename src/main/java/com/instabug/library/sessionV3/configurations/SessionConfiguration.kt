/*
 * The single stored switch behind SessionsConfigurations: setting sessionsEnabled writes the
 * preference that isSessionsEnabled reads.
 */
package com.instabug.library.sessionV3.configurations

import com.instabug.library.internal.servicelocator.CoreServiceLocator

/**
 * The stored session settings: sessions are on until turned off.
 */
object SessionConfiguration : SessionsConfigurations {

    var sessionsEnabled by CoreServiceLocator.corePref("ibg_v3_sessions_enabled" to true)

    override fun isSessionsEnabled(): Boolean = sessionsEnabled
}
