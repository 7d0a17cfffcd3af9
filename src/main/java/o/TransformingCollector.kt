/*
 * Forwards each value downstream through withThreadContext for the given context, reusing thread
 * context state that is computed once at construction.
 */
package o

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

class TransformingCollector<T>(
  downstream: FlowCollector<T>,
  private val context: CoroutineContext
) : FlowCollector<T> {
  private val threadContextState = threadContextStateOf(context)
  private val block: suspend (T) -> kotlin.Unit = {
    downstream.emit(it)
  }

  override suspend fun emit(value: T) = withThreadContext(context, value, threadContextState,
      block)
}
