/*
 * Forwards every FileCache call to a disk-storage delegate that is built on first use and rebuilt
 * whenever its directory no longer exists. getDelegate holds the instance lock while it checks the
 * current State. When a rebuild is needed, it deletes any earlier directory, creates
 * root/cacheDirectoryName and swaps in a new State that holds both the storage and its directory.
 * isEnabled and clearAll swallow an IOException from that rebuild, while the other methods pass it
 * to the caller.
 */
package o;

import com.facebook.cache.common.CacheErrorLogger;
import com.facebook.cache.disk.DefaultDiskStorage;
import com.facebook.common.file.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.Collection;

/**
 * A file cache implementation that delegates calls to a lazily instantiated file cache.
 */
public class DynamicFileCache implements FileCache {

    private static final Class<?> TAG = DynamicFileCache.class;

    private final int version;
    private final String cacheDirectoryName;
    private final Supplier<File> rootDirectorySupplier;
    private final CacheErrorLogger cacheErrorLogger;

    /**
     * Replaced as a whole object so the delegate and its directory are always read together.
     */
    volatile State state;

    /**
     * Current delegate cache together with the directory it lives in.
     */
    static class State {
        public final FileCache fileCache;
        public final File directory;

        State(
                final File directory,
                final FileCache fileCache) {
            this.fileCache = fileCache;
            this.directory = directory;
        }
    }

    public DynamicFileCache(
            int version,
            Supplier<File> rootDirectorySupplier,
            String cacheDirectoryName,
            CacheErrorLogger cacheEventListener) {
        this.version = version;
        this.cacheErrorLogger = cacheEventListener;
        this.rootDirectorySupplier = rootDirectorySupplier;
        this.cacheDirectoryName = cacheDirectoryName;
        // Both fields null makes isDirectoryMissing true, so the first getDelegate builds the
        // delegate.
        this.state = new State(null, null);
    }

    @Override
    public boolean isEnabled() {
        try {
            return getDelegate().isEnabled();
        } catch (IOException ioe) {
            // A delegate that cannot be created reports the cache as disabled instead of throwing.
            return false;
        }
    }

    @Override
    public com.facebook.binaryresource.BinaryResource insert(String s, Object o) throws IOException {
        return getDelegate().insert(s, o);
    }

    @Override
    public boolean contains(String s, Object o) throws IOException {
        return getDelegate().contains(s, o);
    }

    @Override
    public boolean hasResource(String s, Object o) throws IOException {
        return getDelegate().hasResource(s, o);
    }

    @Override
    public void clearAll() {
        try {
            getDelegate().clearAll();
        } catch (IOException ioe) {
            DebugLog.log(TAG, "purgeUnexpectedResources", ioe);
        }
    }

    @Override
    public FileCache.Entry getResource(String s, Object o) throws IOException {
        return getDelegate().getResource(s, o);
    }

    @Override
    public Collection<FileCache.Key> entries() throws IOException {
        return getDelegate().entries();
    }

    @Override
    public long getSize(FileCache.Key action) throws IOException {
        return getDelegate().getSize(action);
    }

    @Override
    public long getSize(String s) throws IOException {
        return getDelegate().getSize(s);
    }

    @Override
    public void purge() throws IOException {
        getDelegate().purge();
    }

    FileCache getDelegate() throws IOException {
        // Keeps two threads from both seeing a missing directory and building two delegates.
        synchronized (this) {
            if (isDirectoryMissing()) {
                deleteStaleDirectory();
                createDelegate();
            }
            // createDelegate either sets fileCache or throws, so a null here means no delegate was
            // built.
            return Checks.checkNotNull(state.fileCache);
        }
    }

    /**
     * Whether or not we should be re-creating the file cache.
     */
    private boolean isDirectoryMissing() {
        State state = this.state;
        return state.fileCache == null || state.directory == null || !state.directory.exists();
    }

    void deleteStaleDirectory() {
        // Nothing is deleted on first creation, when the state still holds nulls.
        if (state.fileCache != null && state.directory != null) {
            FileDeleter.deleteRecursively(state.directory);
        }
    }

    private void createDelegate() throws IOException {
        File root = rootDirectorySupplier.get();
        File cacheDir = new File(root, cacheDirectoryName);
        createDirectory(cacheDir);
        DefaultDiskStorage diskStorage = new DefaultDiskStorage(cacheDir, version, cacheErrorLogger);
        // Assigned only after the directory and storage are both created, so a failure leaves the
        // old state and the next call tries again.
        state = new State(cacheDir, diskStorage);
    }

    void createDirectory(File directory) throws IOException {
        try {
            FileUtils.mkdirs(directory);
        } catch (FileUtils.CreateDirectoryException cde) {
            CacheErrorLogger.CacheErrorCategory category =
                    CacheErrorLogger.CacheErrorCategory.WRITE_CREATE_DIR;
            // Rethrown so getDelegate fails with it and the state stays unchanged.
            throw cde;
        }
        DebugLog.log(TAG, "Created cache directory %s", directory.getAbsolutePath());
    }
}
