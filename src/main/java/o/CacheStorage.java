/*
 * read and write may throw any exception; clear and getKey declare none.
 */
package o;

/**
 * Where a TaskCache reads and writes its entry; getKey names the one cache per storage.
 */
public interface CacheStorage {
    CacheEntry read() throws Exception;

    CacheEntry write(CacheEntry entry) throws Exception;

    void clear();

    String getKey();
}
