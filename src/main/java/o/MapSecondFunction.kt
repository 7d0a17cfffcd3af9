/*
 * Calls the held function on the value and returns its result inside a Box.
 */
package o

import kotlin.jvm.internal.Lambda

class MapSecondFunction internal constructor(
    private val f: (Any?) -> Any?
) : Lambda<Box<Any?>>(1), (Any?) -> Box<Any?> {
    override fun invoke(v: Any?): Box<Any?> {
        return Box(f(v))
    }
}
