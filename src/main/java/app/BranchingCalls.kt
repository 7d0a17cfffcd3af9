package app

/**
 * The function that a [Thunk] of a function yields; any other kind is refused by the cast.
 */
@Suppress("UNCHECKED_CAST")
fun toFunction(kind: HigherKind<Any, Any?>): (Any?) -> Any? = (kind as Thunk<(Any?) -> Any?>).extract()

/** Applies [f] to [value]. */
fun call(f: (Any?) -> Any?, value: Any?): Any? = f(value)
