package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/** Lazy launcher: prepares [block] as a child coroutine of [scope]; calling the result starts it. */
object isFragmentViewChild {
    @JvmStatic
    fun Instrument(scope: doTabChanged, block: suspend doTabChanged.() -> Unit): () -> Boolean {
        val job = scope.launch(start = CoroutineStart.LAZY) {
            val child = this
            block(object : doTabChanged, CoroutineScope by child {})
        }
        // True when this call started the coroutine, false when it was started or done before.
        return { job.start() }
    }
}
