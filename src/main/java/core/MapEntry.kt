package core

/**
 * One key with its value, as an EntryCollection holds them.
 */
interface MapEntry<K, V>
