/*
 * A no-argument callback passing its LayerItem to host.onLayerInteraction with previous set to
 * false.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import common.LayerHost

internal class LayerHideLambda(
    private val host: LayerHost,
    private val item: LayerItem,
) : () -> Unit {
    override fun invoke() {
        host.onLayerInteraction(item, previous = false)
    }
}
