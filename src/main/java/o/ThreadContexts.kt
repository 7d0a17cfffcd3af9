/*
 * threadContextStateOf keeps the context's element order and yields an empty list when no element
 * is thread-bound; withThreadContext walks that list in the same order.
 */
package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.ThreadContextElement

/** The thread-bound elements of [context], read once so that each emit installs the same ones. */
@Suppress("UNCHECKED_CAST")
fun threadContextStateOf(context: CoroutineContext): List<ThreadContextElement<Any?>> =
    context.fold(emptyList()) { elements, element ->
        if (element is ThreadContextElement<*>) elements + (element as ThreadContextElement<Any?>) else elements
    }

/**
 * Runs [block] with [value] in [context] on the calling thread, without dispatching: the
 * elements of [state] are set on the thread while the block runs and restored after it.
 */
suspend fun <V, T> withThreadContext(
    context: CoroutineContext,
    value: V,
    state: List<ThreadContextElement<Any?>>,
    block: suspend (V) -> T
): T = suspendCoroutineUninterceptedOrReturn { caller ->
    val old = state.map { it.updateThreadContext(context) }
    try {
        // Starts the block right here on the caller's thread with no dispatcher. It returns the
        // result, or COROUTINE_SUSPENDED, which also suspends the caller until the wrapping
        // Continuation resumes it with the block's outcome.
        block.startCoroutineUninterceptedOrReturn(value, Continuation(context) { caller.resumeWith(it) })
    } finally {
        // Runs whether the block returns, suspends or throws, giving each element back the old
        // value its update returned, matched by index.
        state.forEachIndexed { i, element -> element.restoreThreadContext(context, old[i]) }
    }
}
