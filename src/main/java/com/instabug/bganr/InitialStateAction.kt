/*
 * A callback that copies the provider's enabled flag into the delegate and calls onDisabled when
 * it is off. Separately, it logs a warning whenever the provider reports the feature unavailable,
 * so both branches can fire on one call.
 */
package com.instabug.bganr

import com.instabug.commons.logging.logVerbose
import com.instabug.commons.logging.logWarning

internal class InitialStateAction(
    private val delegate: BackgroundAnrDelegate,
) : () -> Unit {
    override fun invoke() {
        val serviceLocator = BgAnrServiceLocator.INSTANCE
        delegate.isEnabled = serviceLocator.provider.isEnabled
        logVerbose("BG ANRs-> Initial state = ${delegate.isEnabled}")
        if (!delegate.isEnabled) {
            delegate.onDisabled()
        }
        if (!serviceLocator.provider.isAvailable) {
            logWarning("Background ANR wasn't enabled as the feature seems to be disabled for your Instabug company account. Please contact support for more information.")
        }
    }
}
