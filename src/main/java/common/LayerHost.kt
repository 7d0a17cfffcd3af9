/*
 * One callback interface whose five onLayerInteraction overloads are chosen by the item's type and
 * by the arguments passed. An implementer receives every kind of layer interaction through this
 * single name.
 */
package common

import com.fentavio.storyly.storylypresenter.storylylayer.ClearLayerItem
import com.fentavio.storyly.storylypresenter.storylylayer.DismissLayerItem
import com.fentavio.storyly.storylypresenter.storylylayer.LayerItem
import com.fentavio.storyly.storylypresenter.storylylayer.ResetLayerItem

/**
 * Receives the story layer's interactions: the clear, dismiss and reset targets, a hidden layer
 * item, and a layer item whose index was selected.
 */
interface LayerHost {
    fun onLayerInteraction(item: ClearLayerItem)

    fun onLayerInteraction(item: DismissLayerItem)

    fun onLayerInteraction(item: ResetLayerItem)

    fun onLayerInteraction(item: LayerItem, previous: Boolean)

    fun onLayerInteraction(item: LayerItem, index: Int, previous: Boolean)
}
