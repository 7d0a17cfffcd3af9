/*
 * Singleton coroutine context element that is its own key, so a context can be tested for it with
 * context[InterceptorKeys].
 */
package o

import kotlin.coroutines.CoroutineContext

/**
 * The marker that UndispatchedAdapter adds to its context: a context holding it was entered
 * without dispatching, so UndispatchedCoroutines looks for the adapter among the caller frames.
 */
object InterceptorKeys : CoroutineContext.Element, CoroutineContext.Key<InterceptorKeys> {
    @JvmField
    val Interceptor: InterceptorKeys = this

    override val key: CoroutineContext.Key<*>
        get() = this
}
