package o

import kotlin.jvm.internal.Lambda

class MapFlatFunction internal constructor(
    private val rating: Functor,
    private val attributes: TraverseFilter<*>,
    private val callback: Kind,
    private val callbacks: (Any?) -> Any?
) : Lambda<Kind>(1), (Any?) -> Kind {
    override fun invoke(v: Any?): Kind {
        return rating.map(callbacks(v) as Kind, BooleanToResult(v))
    }
}
