/*
 * One-argument function that passes its argument to ArrayListFactory.of and returns the list.
 */
package core

import kotlin.jvm.internal.Lambda
import o.ArrayListFactory
import o.UnaryFunction

object WrapInListFunction : Lambda<List<*>>(1), UnaryFunction<Any?, List<*>> {

    override fun invoke(p1: Any?): List<*> {
        return ArrayListFactory.of(p1)
    }
}
