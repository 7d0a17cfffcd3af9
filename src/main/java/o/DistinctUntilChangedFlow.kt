/*
 * Re-emits upstream values but drops each value whose key is equivalent to the key of the last
 * emitted value, while the first value always passes.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DistinctUntilChangedFlow<T>(
  private val upstream: Flow<T>,
  @JvmField val keySelector: (T) -> Any?,
  @JvmField val areEquivalent: (Any?, Any?) -> Boolean
) : Flow<T> {

  override suspend fun collect(collector: FlowCollector<T>) {
    // NO_VALUE marks that no key has been seen yet
    var previousKey: Any? = NO_VALUE
    upstream.collect { value ->
      val key = keySelector(value)
      // Keys are compared with the last emitted key, not the last seen one; for example, keys 1,
      // 1, 2 emit the first and third values.
      if (previousKey !== NO_VALUE && areEquivalent(previousKey, key)) {
        return@collect
      }
      previousKey = key
      collector.emit(value)
    }
  }
}
