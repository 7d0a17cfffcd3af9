package o

/**
 * An index over keys of type [K]; [SortedIndex] orders it by its keys.
 */
interface Index<K>
