/*
 * Makes a scope whose whole coroutine context is the given job, with no dispatcher or name added.
 */
package o

import kotlin.coroutines.CoroutineContext

/** Scope factory: the scope whose context is the given job. */
object FragmentTabHost {
    @JvmStatic
    fun Instrument(job: makeInactive): doTabChanged = object : doTabChanged {
        override val coroutineContext: CoroutineContext = job
    }
}
