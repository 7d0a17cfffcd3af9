package o

/**
 * An [Index] whose keys of type [K] are comparable.
 */
interface SortedIndex<K: Comparable<K>> : Source<Mapping<out Any, out K>>, Index<K> {
    /**
     * Keys must be Comparable so the index can be ordered by them.
     */
    class Converters
}
