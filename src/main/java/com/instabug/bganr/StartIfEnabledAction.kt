/*
 * A callback that acts only when the delegate is enabled: it sets the delegate up and activates
 * it. It also hands over the application context when one is available.
 */
package com.instabug.bganr

internal class StartIfEnabledAction(
    private val delegate: BackgroundAnrDelegate,
) : () -> Unit {
    override fun invoke() {
        if (delegate.isEnabled) {
            delegate.setUp()
            delegate.activate()
            BgAnrServiceLocator.INSTANCE.applicationContext?.let { delegate.onContextReady(it) }
        }
    }
}
