/*
 * Immutable settings for a disk cache, created through newBuilder and Builder.build. The builder
 * supplies defaults for the name, version, size limits and eviction ordering. The constructor then
 * fills any collaborator still unset with a default or no-op instance and, when no base directory
 * supplier exists, derives one from the context. The getters only return the stored values.
 */
package o;

import android.content.Context;

import com.facebook.cache.common.CacheErrorLogger;
import com.facebook.cache.common.CacheEventListener;
import com.facebook.cache.common.NoOpCacheEventListener;
import com.facebook.cache.disk.DefaultEntryEvictionComparatorSupplier;
import com.facebook.cache.disk.EntryEvictionComparatorSupplier;
import com.facebook.common.disk.DiskTrimmableRegistry;
import com.facebook.common.disk.NoOpDiskTrimmableRegistry;

import java.io.File;

public class DiskCacheConfig {
    private final Supplier<File> baseDirectoryPathSupplier;
    private final CacheErrorLogger cacheErrorLogger;
    private final CacheEventListener cacheEventListener;
    private final DiskTrimmableRegistry cacheTrimStrategy;
    private final Context context;
    private final long defaultSizeLimit;
    private final String diskCacheName;
    private final EntryEvictionComparatorSupplier entryEvictionComparator;
    private final boolean indexEnabled;
    private final long lowDiskSpaceSizeLimit;
    private final long veryLowDiskSizeLimit;
    private final int version;

    /**
     * Builder fields keep their defaults unless changed, and only the default size limit has a
     * setter. So the logger, listener and trim registry reach the constructor as null,
     * indexEnabled reaches it as false, and the supplier stays null until a first build fills it
     * in.
     */
    public static class Builder {
        private CacheEventListener cacheEventListener;
        private DiskTrimmableRegistry cacheTrimStrategy;
        private final Context context;
        private long defaultSizeLimit;
        private String diskCacheName;
        private EntryEvictionComparatorSupplier entryEvictionComparator;
        private boolean indexEnabled;
        private long lowDiskSpaceSizeLimit;
        private long veryLowDiskSizeLimit;
        private int version;
        private Supplier<File> baseDirectoryPathSupplier;
        private CacheErrorLogger cacheErrorLogger;

        private Builder(Context context) {
            this.version = 1;
            this.diskCacheName = "image_cache";
            // These defaults equal 10 × 1024 × 1024, 2 × 1024 × 1024 and 40 × 1024 × 1024.
            this.lowDiskSpaceSizeLimit = 10485760;
            this.veryLowDiskSizeLimit = 2097152;
            this.defaultSizeLimit = 41943040;
            this.entryEvictionComparator = new DefaultEntryEvictionComparatorSupplier();
            this.context = context;
        }

        public Builder setDefaultSizeLimit(long defaultSizeLimit) {
            this.defaultSizeLimit = defaultSizeLimit;
            return this;
        }

        public DiskCacheConfig build() {
            return new DiskCacheConfig(this);
        }
    }

    protected DiskCacheConfig(Builder builder) {
        this.context = builder.context;
        // Fails at once when neither a supplier nor a context is available, because no base
        // directory could be derived.
        Preconditions.checkArgument(builder.baseDirectoryPathSupplier != null || this.context != null,
                "Either a non-null context or a base directory path or supplier must be provided.");
        // The context is assigned first because this supplier reads it from the config being
        // built; the supplier is also stored in the builder, so later builds from the same builder
        // reuse it.
        if (builder.baseDirectoryPathSupplier == null && this.context != null) {
            // Default to the application's cache directory
            builder.baseDirectoryPathSupplier = new Supplier() {
                @Override
                public File get() {
                    // The directory is looked up on every get call rather than once.
                    return DiskCacheConfig.this.context.getApplicationContext().getCacheDir();
                }
            };
        }
        this.version = builder.version;

        // The name, supplier and eviction comparator must be non-null here, or checkNotNull
        // rejects them.
        this.diskCacheName = Preconditions.checkNotNull(builder.diskCacheName);
        this.baseDirectoryPathSupplier = Preconditions.checkNotNull(builder.baseDirectoryPathSupplier);
        this.defaultSizeLimit = builder.defaultSizeLimit;
        this.lowDiskSpaceSizeLimit = builder.lowDiskSpaceSizeLimit;
        this.veryLowDiskSizeLimit = builder.veryLowDiskSizeLimit;
        this.entryEvictionComparator = Preconditions.checkNotNull(builder.entryEvictionComparator);
        // A null logger, listener or trim registry falls back to the DefaultErrorLogger,
        // NoOpCacheEventListener or NoOpDiskTrimmableRegistry singleton.
        this.cacheErrorLogger = builder.cacheErrorLogger == null ? DefaultErrorLogger.getInstance() : builder.cacheErrorLogger;
        this.cacheEventListener = builder.cacheEventListener == null ? NoOpCacheEventListener.getInstance() : builder.cacheEventListener;
        this.cacheTrimStrategy = builder.cacheTrimStrategy == null ? NoOpDiskTrimmableRegistry.getInstance() : builder.cacheTrimStrategy;
        this.indexEnabled = builder.indexEnabled;
    }

    public int getVersion() {
        return this.version;
    }

    public String getDiskCacheName() {
        return this.diskCacheName;
    }

    public Supplier<File> getBaseDirectoryPathSupplier() {
        return this.baseDirectoryPathSupplier;
    }

    public long getDefaultSizeLimit() {
        return this.defaultSizeLimit;
    }

    public long getLowDiskSpaceSizeLimit() {
        return this.lowDiskSpaceSizeLimit;
    }

    public long getVeryLowDiskSizeLimit() {
        return this.veryLowDiskSizeLimit;
    }

    public EntryEvictionComparatorSupplier getEntryEvictionComparator() {
        return this.entryEvictionComparator;
    }

    public CacheErrorLogger getCacheErrorLogger() {
        return this.cacheErrorLogger;
    }

    public CacheEventListener getCacheEventListener() {
        return this.cacheEventListener;
    }

    public DiskTrimmableRegistry getCacheTrimStrategy() {
        return this.cacheTrimStrategy;
    }

    public boolean isIndexEnabled() {
        return this.indexEnabled;
    }

    /**
     * The only way to get a Builder, since its constructor is private; the Builder has no supplier
     * setter, so a null context here makes build fail.
     */
    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }
}
