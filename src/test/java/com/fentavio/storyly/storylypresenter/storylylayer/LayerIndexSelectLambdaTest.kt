/*
 * Checks which LayerHost overload two lambdas call. A recording host stores the arguments of every
 * onLayerInteraction overload in call order. The test then shows that the index-select lambda
 * passes the index with previous set to true, while the hide lambda calls the two-argument
 * overload with previous set to false.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import common.LayerHost
import org.junit.Assert.assertEquals
import org.junit.Test

class LayerIndexSelectLambdaTest {

    /**
     * Each overload appends its arguments as one list, so both the call order and the overload
     * used show up in calls.
     */
    private class RecordingHost : LayerHost {
        val calls = mutableListOf<List<Any?>>()
        override fun onLayerInteraction(item: ClearLayerItem) { calls += listOf<Any?>(item) }
        override fun onLayerInteraction(item: DismissLayerItem) { calls += listOf<Any?>(item) }
        override fun onLayerInteraction(item: ResetLayerItem) { calls += listOf<Any?>(item) }
        override fun onLayerInteraction(item: LayerItem, previous: Boolean) { calls += listOf<Any?>(item, previous) }
        override fun onLayerInteraction(item: LayerItem, index: Int, previous: Boolean) {
            calls += listOf<Any?>(item, index, previous)
        }
    }

    @Test
    fun indexSelectPassesIndexWithPreviousTrueAndHidePassesPreviousFalse() {
        val host = RecordingHost()
        val item = LayerItem()
        LayerIndexSelectLambda(host, item).invoke(3)
        LayerHideLambda(host, item).invoke()
        assertEquals(listOf(listOf<Any?>(item, 3, true), listOf<Any?>(item, false)), host.calls)
    }
}
