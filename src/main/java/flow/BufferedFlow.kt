/*
 * Wraps a source so that callers of next who arrive while a read is running share that one read,
 * while emit and test go straight to the wrapped source. The running read is held in pending and
 * cleared once it completes, so a later call starts a fresh read.
 */
package flow

import kotlinx.coroutines.*

class BufferedFlow<Value>(
    private val action: Source<Value>,
): Source<Value>
{
    // Read of the source that callers arriving while it runs share.
    private var pending: Deferred<Value?>? = null

    override suspend fun emit(value: Value)
    {
        action.emit(value)
    }

    override suspend fun test(value: Value) = action.test(value)

    override suspend fun next(): Value?
    {
        val deferred = coroutineScope {
            synchronized(this@BufferedFlow) {
                pending ?: async { action.next() }.also { started ->
                    pending = started
                    launch {
                        started.join()
                        synchronized(this@BufferedFlow) {
                            // The identity check keeps a newer read from being cleared.
                            if (pending === started) pending = null
                        }
                    }
                }
            }
        }
        return deferred.await()
    }
}
