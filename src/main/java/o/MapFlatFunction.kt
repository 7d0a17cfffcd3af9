/*
 * Runs callbacks on a value to get a boolean-bearing Kind, then maps it with rating so that true
 * keeps the value as Some and false gives None.
 */
package o

import arrow.Kind
import kotlin.jvm.internal.Lambda

class MapFlatFunction internal constructor(
    private val rating: Functor<Any?>,
    private val attributes: TraverseFilter<*>,
    private val callback: Kind<Any?, Any?>,
    private val callbacks: (Any?) -> Any?
) : Lambda<Kind<Any?, Any?>>(1), (Any?) -> Kind<Any?, Any?> {
    override fun invoke(v: Any?): Kind<Any?, Any?> {
        return rating.map(callbacks(v) as Kind<Any?, Boolean>, BooleanToResult(v))
    }
}
