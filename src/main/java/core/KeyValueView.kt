package core

/**
 * A view of entries by key.
 */
interface KeyValueView<K, A>
