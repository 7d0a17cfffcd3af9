/*
 * A cold Flow built on a channel. Each collect opens a coroutineScope, starts a producer coroutine
 * in it with produce, and drains that producer's channel into the collector with emitAll.
 * Subclasses supply collectTo to send items and create to copy themselves with new settings. The
 * typealiases rename the coroutine types used across the package.
 */
package core

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

typealias ExecutionContext = CoroutineContext
typealias TaskScope = CoroutineScope
typealias ReceivingChannel<T> = ReceiveChannel<T>
typealias ProducingScope<T> = ProducerScope<T>
typealias FlowSource<T> = Flow<T>

/**
 * A flow whose items a producer coroutine sends into a channel; collecting it opens the channel
 * in the collector's scope and emits what arrives.
 */
abstract class ChannelFlowBase<T>(
    @JvmField val context: ExecutionContext,
    @JvmField val capacity: Int,
    @JvmField val onBufferOverflow: BufferOverflow
) : FlowSource<T> {

    /** The same flow with other context, capacity and overflow settings. */
    protected abstract fun create(context: ExecutionContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlowBase<T>

    /** Sends the flow's items into the producer's channel. */
    protected abstract suspend fun collectTo(scope: ProducingScope<T>)

    // Builds a fresh lambda on each read, which calls collectTo with the producer scope as its
    // receiver.
    val collectBlock: suspend ProducingScope<T>.() -> Unit
        get() = { collectTo(this) }

    open fun openChannel(scope: TaskScope): ReceivingChannel<T> = scope.produceFlow(context, capacity, collectBlock)

    override suspend fun collect(collector: FlowCollector<T>) = coroutineScope {
        // coroutineScope waits for the producer to finish and cancels it if the collector fails,
        // so no producer outlives collect.
        collector.emitAll(openChannel(this))
    }
}

fun <T> TaskScope.produceFlow(context: ExecutionContext, capacity: Int, block: suspend ProducingScope<T>.() -> Unit): ReceivingChannel<T> =
    produce(context, capacity, block)

fun TaskScope.launchTask(block: suspend TaskScope.() -> Unit): Job = launch(block = block)

/** Sends each collected item into the channel. */
class ChannelCollector<T>(private val channel: SendChannel<T>) : FlowCollector<T> {
    // send may suspend until the channel has room.
    override suspend fun emit(value: T) = channel.send(value)
}
