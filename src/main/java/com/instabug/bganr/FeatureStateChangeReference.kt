/*
 * A data-class callback that forwards to the delegate's onFeatureStateChange, so two instances
 * wrapping equal delegates compare equal.
 */
package com.instabug.bganr

internal data class FeatureStateChangeReference(
    private val delegate: BackgroundAnrDelegate,
) : () -> Unit {
    override fun invoke() = delegate.onFeatureStateChange()
}
