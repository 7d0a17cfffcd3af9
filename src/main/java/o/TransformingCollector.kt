package o

import kotlin.coroutines.CoroutineContext

class TransformingCollector<T>(
  downstream: Emitter<T>,
  private val context: CoroutineContext
) : Emitter<T> {
  private val threadContextState = threadContextStateOf(context)
  /**
   * Created once per collector, so every emit passes the same lambda.
   */
  private val block: suspend (T) -> kotlin.Unit = {
    downstream.emit(it)
  }

  override suspend fun emit(value: T) = withThreadContext(context, value, threadContextState,
      block)
}
