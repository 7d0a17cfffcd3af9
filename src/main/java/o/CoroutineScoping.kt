/*
 * Runs a suspending block in a child scope through coroutineScope and returns its result.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

object CoroutineScoping {

    suspend fun <R> scoped(block: suspend CoroutineScope.() -> R): R = coroutineScope(block)

}
