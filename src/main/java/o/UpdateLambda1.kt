/*
 * Fold step that merges one pair into a ValueMap, combining its value with the map's current entry
 * through mapUpdater.updater.
 */
package o

import kotlin.Pair

class UpdateLambda1<A: Comparable<A>, B>(private val mapUpdater: ValueMapUpdater<A, B>) : Function2<ValueMap<A, B>, Pair<A, B>, ValueMap<A, B>> {
    override fun invoke(my: ValueMap<A, B>, entry: Pair<A, B>) : ValueMap<A, B> {
        val (key, value) = entry
        return withEntry(my, key, (mapUpdater.updater.update(value, my[key])))
    }
}
