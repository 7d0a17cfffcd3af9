/*
 * A map kept sorted by key: reads delegate to the wrapped SortedMap, and equals, hashCode and
 * toString follow it, so it equals any Map with the same entries.
 */
package o

import java.util.SortedMap
import java.util.TreeMap

/**
 * A read-only map kept in key order. [withEntry] gives a new map with one entry set; the map it
 * is called on stays as it was.
 */
class ValueMap<A, B>(private val map: SortedMap<A, B>) : Map<A, B> by map {
    override fun equals(other: Any?): Boolean = map == other
    override fun hashCode(): Int = map.hashCode()
    override fun toString(): String = map.toString()
}

/**
 * Copies into a new TreeMap in natural key order, then sets the key; for example, withEntry({1=a},
 * 2, b) gives {1=a, 2=b}. An existing key has its value replaced.
 */
fun <A, B> withEntry(map: ValueMap<A, B>, key: A, value: B): ValueMap<A, B> =
    ValueMap(TreeMap<A, B>(map).apply { put(key, value) })

fun <A, B> toValueMap(map: Map<A, B>): ValueMap<A, B> = ValueMap(TreeMap(map))
