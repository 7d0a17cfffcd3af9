/*
 * Adapts a DirectoryProvider into the directory getter that Glide's DiskLruCacheFactory takes.
 * Glide asks for the directory when it builds the cache, not when this factory is created.
 */
package o;

import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;

import java.io.File;

/**
 * Glide's disk cache factory, given the cache directory through a DirectoryProvider: the cache is
 * built in that directory, up to the given size in bytes.
 */
public class DirectoryDiskCacheFactory extends DiskLruCacheFactory {

    public interface DirectoryProvider {
        File getDirectory();
    }

    public DirectoryDiskCacheFactory(final DirectoryProvider directoryProvider, long diskCacheSize) {
        super(directoryProvider::getDirectory, diskCacheSize);
    }
}
