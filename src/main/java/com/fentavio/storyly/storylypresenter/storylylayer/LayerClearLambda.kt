/*
 * A no-argument callback that, when invoked, passes its ClearLayerItem to the host's
 * onLayerInteraction.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import common.LayerHost

internal class LayerClearLambda(
    private val host: LayerHost,
    private val state: ClearLayerItem,
) : () -> Unit {
    override fun invoke() {
        host.onLayerInteraction(state)
    }
}
