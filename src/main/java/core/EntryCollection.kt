package core

import kotlin.jvm.internal.Lambda

/**
 * Entries can be read as a plain container, as a key/value view, or as their values alone through
 * values().
 */
interface EntryCollection<K, A> : Container<MapEntry<K, out A>>, KeyValueView<K, A> {
    fun values(): Container<A>

    class Defaults {

        // Hash step: multiplies the running value by 31 and adds the key of the values; the element itself is not used.
        class ValueOfFunction(private val label: EntryCollection<*, *>) : Lambda<Int>(2), BinaryFunction<Int, Any?, Int> {
            /**
             * Each call folds one more step into the hash; the result depends only on the count of
             * steps and on the values' key, never on p2.
             */
            override fun invoke(p1: Int, p2: Any?): Int {
                return p1 * 31 + label.values().key()
            }
        }
    }
}
