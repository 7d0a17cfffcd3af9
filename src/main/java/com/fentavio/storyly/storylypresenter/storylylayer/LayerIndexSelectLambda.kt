/*
 * Callback taking an index and passing it, with its LayerItem and previous true, to
 * onLayerInteraction.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import common.LayerHost

internal class LayerIndexSelectLambda(
    private val host: LayerHost,
    private val item: LayerItem,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        host.onLayerInteraction(item, index, previous = true)
    }
}
