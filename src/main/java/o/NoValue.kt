package o

/**
 * Marks "no value seen yet" for flows that compare each value with the one before; compared by
 * reference, so it never equals a value the flow emits.
 */
@JvmField
internal val NO_VALUE: Any = Any()
