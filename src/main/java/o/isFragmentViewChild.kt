/*
 * Launches coroutines for callers that hold a doTabChanged scope. Instrument defers the start
 * until the returned function is called, while the other two pass their arguments to
 * ensureInflatedView unchanged.
 */
package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/** Lazy launcher: prepares [block] as a child coroutine of [scope]; calling the result starts it. */
object isFragmentViewChild {
    @JvmStatic
    fun Instrument(scope: doTabChanged, block: suspend doTabChanged.() -> Unit): () -> Boolean {
        // LAZY creates the job unstarted but already a child of scope, so cancelling scope cancels
        // it whether or not it has started.
        val job = scope.launch(start = CoroutineStart.LAZY) {
            val child = this
            // The block's receiver delegates to the launched coroutine's own scope, so coroutines
            // it launches are children of this job, not of the outer scope.
            block(object : doTabChanged, CoroutineScope by child {})
        }
        // True when this call started the coroutine, false when it was started or done before.
        return { job.start() }
    }

    /** launch: starts [block] as a child coroutine of [scope] in [context], as [start] says. */
    @JvmStatic
    fun InstrumentAction(scope: doTabChanged, context: CoroutineContext, start: CoroutineStart,
                         block: enableDebugLogging<in doTabChanged, in Continuation<onResumeFragments>, out Any?>): captureInSharedElements =
        ensureInflatedView.startCoroutine(scope, context, start, block)

    /** async: like [InstrumentAction], with the block's value to come. */
    @JvmStatic
    fun <T> valueOf(scope: doTabChanged, context: CoroutineContext, start: CoroutineStart,
                    block: enableDebugLogging<in doTabChanged, in Continuation<T>, out Any?>): getTabInfoForTag<T> =
        ensureInflatedView.asyncDeferred(scope, context, start, block)
}
