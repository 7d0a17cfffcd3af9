/*
 * Wraps mapOf; when a key repeats, the last pair wins.
 */
package vendor

/** Builds the argument maps of response fields. */
object Maps {
  fun <K, V> map(vararg pairs: Pair<K, V>): Map<K, V> = mapOf(*pairs)
}
