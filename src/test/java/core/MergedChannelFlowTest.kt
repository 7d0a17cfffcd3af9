/*
 * Merges two flows with an empty context, zero buffer capacity and suspending overflow, and checks
 * that every item arrives. The result is sorted because items from different sources may
 * interleave in any order.
 */
package core

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class MergedChannelFlowTest {
    @Test
    fun collectsEveryItemOfEverySource() = runBlocking {
        val merged = MergedChannelFlow(listOf(flowOf(1, 2), flowOf(3)), EmptyCoroutineContext, 0, BufferOverflow.SUSPEND)
        assertEquals(listOf(1, 2, 3), merged.toList().sorted())
    }
}
