/*
 * Buffers a flow through ChannelFactory.createChannel and checks both an accepted setup and a
 * refused argument combination.
 */
package o

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** Buffering a flow keeps its values and order; capacities outside the allowed set are refused. */
class ChannelFactoryTest {

    @Test
    fun bufferedFlowDeliversEveryValueInOrder() {
        // A capacity of 1 with SUSPEND makes the producer wait for the collector, so no value is
        // dropped and the order is kept.
        val buffered = ChannelFactory.createChannel(flowOf(1, 2, 3), 1, BufferOverflow.SUSPEND)
        assertEquals(listOf(1, 2, 3), runBlocking { buffered.toList() })
    }

    @Test(expected = IllegalArgumentException::class)
    fun conflatedCapacityWithNonDefaultOverflowIsRefused() {
        // -1 is the value of Channel.CONFLATED, which kotlinx.coroutines buffering accepts only
        // with BufferOverflow.SUSPEND.
        ChannelFactory.createChannel(flowOf(1), -1, BufferOverflow.DROP_LATEST)
    }
}
