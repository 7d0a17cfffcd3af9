/*
 * Cache limits are exposed as abstract getters plus an abstract builder. newBuilder always returns
 * CacheConfigImpl.Builder, and DEFAULT is built from it.
 */
package o;

abstract class CacheConfig {

    abstract long getMaxSizeBytes();

    abstract int getMaxEntries();

    abstract int getMaxItems();

    abstract long getTtlMillis();

    abstract int getBufferSize();

    /**
     * DEFAULT: 10 * 1024 * 1024 = 10,485,760 bytes, 200 entries, 10,000 items, a TTL of
     * 604,800,000 ms (seven days), and a buffer size of 80 * 1024 = 81,920.
     */
    static final CacheConfig DEFAULT = newBuilder()
        .setMaxSizeBytes(10 * 1024 * 1024L)
        .setMaxEntries(200)
        .setMaxItems(10000)
        .setTtlMillis(7 * 24 * 60 * 60 * 1000L)
        .setBufferSize(80 * 1024)
        .build();

    abstract static class Builder {

        abstract Builder setMaxSizeBytes(long maxSizeBytes);

        abstract Builder setMaxEntries(int maxEntries);

        abstract Builder setMaxItems(int maxItems);

        abstract Builder setTtlMillis(long ttlMillis);

        abstract Builder setBufferSize(int bufferSize);

        abstract CacheConfig build();
    }

    static Builder newBuilder() {
        return new CacheConfigImpl.Builder();
    }
}
