/*
 * A callback that forwards to the delegate's reloadState.
 */
package com.instabug.bganr

internal class StateReloadAction(
    private val delegate: BackgroundAnrDelegate,
) : () -> Unit {
    override fun invoke() = delegate.reloadState()
}
