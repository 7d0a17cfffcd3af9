package com.fentavio.storyly.storylypresenter.storylylayer

/** A story layer item that the layer hands to its [common.LayerHost]. */
class LayerItem
