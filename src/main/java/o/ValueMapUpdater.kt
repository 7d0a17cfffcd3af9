package o

/**
 * An [Updater] of a [ValueMap] whose values are updated with [updater].
 */
interface ValueMapUpdater<A: Comparable<A>, B> : Updater<ValueMap<A, B>> {
    /**
     * Applied per value when a ValueMap entry is updated.
     */
    val updater: Updater<B>

    class Factory
}
