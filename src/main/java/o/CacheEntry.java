package o;

/**
 * A value that TaskCache keeps and its CacheStorage reads and writes.
 */
public class CacheEntry {
}
