/*
 * Turns each upstream value into output by running transform in a child coroutine, first
 * cancelling and waiting for the one started for the previous value. create rebuilds the operator
 * with new buffering settings. flowCollect runs collection inside a single coroutineScope that
 * owns every launched transform.
 */
package app

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlinx.coroutines.launch

/**
 * Runs [transform] for each value of the original flow. When a new value arrives, the
 * transformation still running for the previous value is cancelled and awaited first.
 */
class TransformLatestFlow<T, R>(
    private val transform: suspend FlowCollector<R>.(T) -> Unit,
    flow: Flow<T>,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = -2,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : FlowOperator<T, R>(flow, context, capacity, onBufferOverflow) {
    /**
     * Keeps the same transform and upstream flow, changing only context, capacity and overflow
     * policy.
     */
    override fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): BufferedFlow<R> =
        TransformLatestFlow(transform, flow, context, capacity, onBufferOverflow)

    override suspend fun flowCollect(collector: FlowCollector<R>) {
        if (assertionsEnabled && collector !is SendingFlowCollector<*>) {
            throw AssertionError()
        }
        // coroutineScope returns only after the last launched transform has completed.
        coroutineScope {
            // Holds the job for the most recent value; it is null until the first value arrives.
            var last: Job? = null
            flow.collect { value ->
                last?.let {
                    it.cancel(ChildCancelledException())
                    // Joining after cancel ensures the old transform has finished before the new
                    // one starts, so two transforms never emit to collector at once.
                    it.join()
                }
                // UNDISPATCHED starts the transform at once in the current thread, running until
                // its first suspension.
                last = launch(start = CoroutineStart.UNDISPATCHED) {
                    transform(collector, value)
                }
            }
        }
    }
}
