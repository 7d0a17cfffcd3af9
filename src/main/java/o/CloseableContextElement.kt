/*
 * Base class for coroutine dispatchers that can also be closed, with a key that picks them out of
 * a context.
 */
package o

import java.io.Closeable
import kotlinx.coroutines.CoroutineDispatcher as KeyedContextElement
import kotlin.coroutines.AbstractCoroutineContextKey

/**
 * Closeable [KeyedContextElement]; its key also finds it through [KeyedContextElement.Key].
 */
abstract class CloseableContextElement : KeyedContextElement(), Closeable {
    /**
     * context[Key] returns the dispatcher only when it is a CloseableContextElement, and null
     * otherwise.
     */
    @OptIn(ExperimentalStdlibApi::class)
    companion object Key : AbstractCoroutineContextKey<KeyedContextElement, CloseableContextElement>(
        KeyedContextElement.Key,
        { it as? CloseableContextElement })
}
