/*
 * Lifts a boolean into an Option: true wraps the captured value in Some, false yields None.
 */
package o

import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import kotlin.jvm.internal.Lambda

internal class BooleanToResult internal constructor(
    private val value: Any?
) : Lambda<Option<Any?>>(1), (Boolean) -> Option<Any?> {
    override fun invoke(b: Boolean): Option<Any?> {
        return if (b) Some(value) else None
    }
}
