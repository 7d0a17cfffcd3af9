/*
 * A no-argument callback that, when invoked, passes its ResetLayerItem to the host's
 * onLayerInteraction.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import common.LayerHost

internal class LayerResetLambda(
    private val host: LayerHost,
    private val target: ResetLayerItem,
) : () -> Unit {
    override fun invoke() {
        host.onLayerInteraction(target)
    }
}
