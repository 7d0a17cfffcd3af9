/*
 * Holds only a memberless, type-parameterized Metadata class, and cannot itself be instantiated.
 */
package app;

/**
 * Entry types of map fields; Metadata describes a map's key and value types.
 */
final class MapEntryType {
    private MapEntryType() {
    }

    static final class Metadata<K, V> {
    }
}
