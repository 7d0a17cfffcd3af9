/*
 * A callback that resets the delegate and then starts it, in that order.
 */
package com.instabug.bganr

internal class ResetAndStartAction(
    private val delegate: BackgroundAnrDelegate,
) : () -> Unit {
    override fun invoke() {
        delegate.reset()
        delegate.start()
    }
}
