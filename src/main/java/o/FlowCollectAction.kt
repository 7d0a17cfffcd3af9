/*
 * Binds a FlowCollector to a suspending block, so callers invoke it with only a scope.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class FlowCollectAction(
  private val block: suspend (CoroutineScope, FlowCollector<*>) -> Unit,
  private val thisUnsafeFlow: FlowCollector<*>,
) {

  suspend operator fun invoke(scope: CoroutineScope) {
    block(scope, thisUnsafeFlow)
  }
}
