/*
 * Synchronized on the instance; LinkedHashSet drops repeated keys, and toList returns a fresh
 * copy.
 */
package o

/** The keys the store has seen, each once, in the order they first came. */
class KeyStream<T> {
    private val keys = LinkedHashSet<T>()

    @Synchronized
    fun add(key: T) {
        keys.add(key)
    }

    @Synchronized
    fun toList(): List<T> = ArrayList(keys)
}
