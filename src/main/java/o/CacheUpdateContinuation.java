/*
 * Runs as a Tasks SuccessContinuation, so only after the write task succeeds; a failed write skips
 * it and its failure passes on.
 */
package o;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

/**
 * After an entry is written, hands it to the cache, which keeps it as its cached result when
 * asked to and answers with it.
 */
final class CacheUpdateContinuation implements SuccessContinuation<CacheEntry, CacheEntry> {
    private final TaskCache cache;
    private final boolean updateCache;
    private final CacheEntry value;

    CacheUpdateContinuation(TaskCache cache, boolean updateCache, CacheEntry value) {
        this.cache = cache;
        this.updateCache = updateCache;
        this.value = value;
    }

    @Override
    public Task<CacheEntry> then(CacheEntry written) throws Exception {
        // The written entry is ignored; the value captured at construction goes to the cache
        // instead.
        return cache.saveIfRequested(updateCache, value);
    }
}
