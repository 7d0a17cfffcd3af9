/*
 * Merges several flow sources into one channel-backed flow. Each source is collected in its own
 * launched task, and all of them feed the same producing scope through one shared collector, so
 * their items interleave.
 */
package core

import kotlinx.coroutines.channels.BufferOverflow

class MergedChannelFlow<T>(
    private val flows: Iterable<FlowSource<T>>,
    context: ExecutionContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlowBase<T>(context, capacity, onBufferOverflow) {

    override fun create(context: ExecutionContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlowBase<T> {
        // The copy keeps the same sources and takes the given context, capacity and overflow
        // policy.
        return MergedChannelFlow(flows, context, capacity, onBufferOverflow)
    }

    override fun openChannel(scope: TaskScope): ReceivingChannel<T> {
        return scope.produceFlow(context, capacity, collectBlock)
    }

    override suspend fun collectTo(scope: ProducingScope<T>) {
        val collector = ChannelCollector(scope)
        // This launches one task per source and returns without waiting for them.
        flows.forEach { flow -> scope.launchTask { flow.collect(collector) } }
    }
}
