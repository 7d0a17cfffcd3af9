/*
 * Configures a directory-backed disk cache whose folder sits under the app's cache directory, by
 * default named image_manager_disk_cache.
 */
package o;

import android.content.Context;

import java.io.File;

public final class ImageManagerDiskCache extends DirectoryDiskCacheFactory {
    public ImageManagerDiskCache(final Context context) {
        // The default size works out to 250 × 1024 × 1024 bytes.
        this(context, "image_manager_disk_cache", 262144000L);
    }

    public ImageManagerDiskCache(final Context context, long diskCacheSize) {
        this(context, "image_manager_disk_cache", diskCacheSize);
    }

    public ImageManagerDiskCache(final Context context, final String diskCacheName, long diskCacheSize) {
        super(new DirectoryDiskCacheFactory.DirectoryProvider() {
            @Override
            public File getDirectory() {
                // This runs each time getDirectory is called, not at construction.
                File cacheDir = context.getCacheDir();
                if (cacheDir == null) {
                    // No cache directory gives null to the factory.
                    return null;
                } else {
                    // A null name uses the cache directory itself rather than a subfolder.
                    return diskCacheName != null ? new File(cacheDir, diskCacheName) : cacheDir;
                }
            }
        }, diskCacheSize);
    }
}
