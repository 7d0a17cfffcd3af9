/*
 * Lazily builds one OkHttp disk cache capped at 5 MiB in a dp_cache directory under the app cache
 * directory, and hands that same instance to every later caller.
 */
package o;

import android.content.Context;

import java.io.File;

import okhttp3.Cache;

public final class DpCacheHolder {

    /**
     * Created on the first getCache call. The check and the write both run while synchronized on
     * INSTANCE, so concurrent first calls build only one Cache.
     */
    private static Cache cache;
    public static final DpCacheHolder INSTANCE = new DpCacheHolder();

    private DpCacheHolder() {
    }

    public final Cache getCache() {
        synchronized (this) {
            if (cache == null) {
                AppContextHolder holder = AppContextHolder.INSTANCE;
                Context context = AppContextHolder.getContext();
                // With no context, cacheDir is null, and new File(null, "dp_cache") names a path
                // relative to the process working directory.
                File cacheDir = context == null ? null : context.getCacheDir();
                File dir = new File(cacheDir, "dp_cache");
                cache = new Cache(dir, 5 * 1024 * 1024); // 5 MB
            }
            return cache;
        }
    }
}
