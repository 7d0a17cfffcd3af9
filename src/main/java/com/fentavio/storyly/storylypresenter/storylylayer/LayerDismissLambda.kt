/*
 * A no-argument callback that, when invoked, passes its DismissLayerItem to the host's
 * onLayerInteraction.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import common.LayerHost

internal class LayerDismissLambda(
    private val host: LayerHost,
    private val target: DismissLayerItem,
) : () -> Unit {
    override fun invoke() {
        host.onLayerInteraction(target)
    }
}
