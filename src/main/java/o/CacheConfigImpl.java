/*
 * Holds five required cache settings: the nested Builder collects them in boxed fields, build
 * rejects the set if any is still null, and only then calls the private constructor. A
 * CacheConfigImpl therefore always carries all five values, and the getters merely read them back.
 */
package o;

/** The CacheConfig that CacheConfig.newBuilder() builds: holds the values set on its Builder. */
final class CacheConfigImpl extends CacheConfig {
    private final long maxSizeBytes;
    private final int maxEntries;
    private final int maxItems;
    private final long ttlMillis;
    private final int bufferSize;

    private CacheConfigImpl(long maxSizeBytes, int maxEntries, int maxItems, long ttlMillis, int bufferSize) {
        this.maxSizeBytes = maxSizeBytes;
        this.maxEntries = maxEntries;
        this.maxItems = maxItems;
        this.ttlMillis = ttlMillis;
        this.bufferSize = bufferSize;
    }

    @Override
    long getMaxSizeBytes() {
        return maxSizeBytes;
    }

    @Override
    int getMaxEntries() {
        return maxEntries;
    }

    @Override
    int getMaxItems() {
        return maxItems;
    }

    @Override
    long getTtlMillis() {
        return ttlMillis;
    }

    @Override
    int getBufferSize() {
        return bufferSize;
    }

    static final class Builder extends CacheConfig.Builder {
        /**
         * Boxed so that null means never set; a set value of 0 is still present and passes the
         * check in build. Setting a value again overwrites it.
         */
        private Long maxSizeBytes;
        private Integer maxEntries;
        private Integer maxItems;
        private Long ttlMillis;
        private Integer bufferSize;

        @Override
        CacheConfig.Builder setMaxSizeBytes(long maxSizeBytes) {
            this.maxSizeBytes = maxSizeBytes;
            return this;
        }

        @Override
        CacheConfig.Builder setMaxEntries(int maxEntries) {
            this.maxEntries = maxEntries;
            return this;
        }

        @Override
        CacheConfig.Builder setMaxItems(int maxItems) {
            this.maxItems = maxItems;
            return this;
        }

        @Override
        CacheConfig.Builder setTtlMillis(long ttlMillis) {
            this.ttlMillis = ttlMillis;
            return this;
        }

        @Override
        CacheConfig.Builder setBufferSize(int bufferSize) {
            this.bufferSize = bufferSize;
            return this;
        }

        /** Every value must have been set; a missing one is named in the IllegalStateException. */
        @Override
        CacheConfig build() {
            // Collects every missing name before throwing, each with a leading space, so leaving
            // ttlMillis and bufferSize unset gives "Missing required properties: ttlMillis
            // bufferSize".
            String missing = "";
            if (maxSizeBytes == null) missing += " maxSizeBytes";
            if (maxEntries == null) missing += " maxEntries";
            if (maxItems == null) missing += " maxItems";
            if (ttlMillis == null) missing += " ttlMillis";
            if (bufferSize == null) missing += " bufferSize";
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxing here cannot meet null, since every field was checked above; the builder
            // keeps its values, so build can be called again.
            return new CacheConfigImpl(maxSizeBytes, maxEntries, maxItems, ttlMillis, bufferSize);
        }
    }
}
