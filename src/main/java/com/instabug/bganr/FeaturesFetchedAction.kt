/*
 * A callback that passes a features-fetched response to the shared configurations and then tells
 * the delegate to re-check its feature state; any other event type makes the cast throw.
 */
package com.instabug.bganr

import com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent

internal class FeaturesFetchedAction(
    private val event: IBGSdkCoreEvent,
    private val delegate: BackgroundAnrDelegate,
) : () -> Unit {
    override fun invoke() {
        BgAnrServiceLocator.INSTANCE
            .configurations
            .onFeaturesReceived((event as IBGSdkCoreEvent.FeaturesFetched).response)
        delegate.onFeatureStateChange()
    }
}
