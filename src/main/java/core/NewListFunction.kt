/*
 * Nullary function that returns whatever list ArrayListFactory.create gives on each invoke.
 */
package core

import kotlin.jvm.internal.Lambda
import o.ArrayListFactory

object NewListFunction : Lambda<List<*>>(0), NullaryFunction<List<*>> {

    override fun invoke(): List<*> {
        return ArrayListFactory.create<Any?>()
    }
}
