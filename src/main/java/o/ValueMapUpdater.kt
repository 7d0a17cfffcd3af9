package o

/**
 * An [Updater] of a [ValueMap] whose values are updated with [updater].
 */
interface ValueMapUpdater<A: Comparable<A>, B> : Updater<ValueMap<A, B>> {
    /**
     * Applied per value when a ValueMap entry is updated.
     */
    val updater: Updater<B>

    override fun update(value: ValueMap<A, B>, current: ValueMap<A, B>?): ValueMap<A, B> = when {
        current == null -> value
        value.size < current.size -> value.entries.fold(current) { my, e -> UpdateLambda1(this)(my, e.toPair()) }
        else -> current.entries.fold(value) { my, e -> UpdateLambda2(this)(my, e.toPair()) }
    }

    class Factory
}
