/*
 * Tries to load data from disk cache for a list of source keys, in order, within Glide's fetcher
 * flow. startNext looks up each key in the registry's disk cache under a ModelKey that carries the
 * registry signature. For the first cached file it tries that file's model loaders until one gives
 * load data whose data class has a decoder. That fetcher then loads asynchronously and reports
 * through onDataReady or onLoadFailed, which forward to the ready callback tagged DATA_DISK_CACHE.
 */
package o;

import com.bumptech.glide.load.DataSource;

import java.io.File;
import java.util.List;

public class MultiFetcher implements FetcherGenerator, Fetcher.Callback<Object> {
    private final FetcherGenerator.ReadyCallback callback;
    private File cacheFile;
    private List<ModelLoader<File, ?>> loaders;
    private volatile ModelLoader.LoadData<?> loadData;
    private final List<Key> keys;
    private int modelIndex;
    /**
     * Starts at -1 so the first pre-increment in startNext selects key 0.
     */
    private int modelPosition = -1;
    private final Registry<?> registry;
    private Key sourceKey;

    MultiFetcher(List<Key> keys, Registry<?> registry, FetcherGenerator.ReadyCallback callback) {
        this.keys = keys;
        this.registry = registry;
        this.callback = callback;
    }

    public MultiFetcher(Registry<?> registry, FetcherGenerator.ReadyCallback callback) {
        this(registry.getKeys(), registry, callback);
    }

    @Override
    public boolean startNext() {
        while (true) {
            boolean z = false;
            // While the current file still has untried loaders they are tried here; otherwise the
            // loop advances to the next key.
            if (this.loaders != null && hasNextLoader()) {
                this.loadData = null;
                while (!z && hasNextLoader()) {
                    List<ModelLoader<File, ?>> list = this.loaders;
                    int i = this.modelIndex;
                    // Advanced before building, so a later startNext resumes at the next loader
                    // instead of retrying this one.
                    this.modelIndex = i + 1;
                    this.loadData = list.get(i).buildLoadData(this.cacheFile, this.registry.getWidth(), this.registry.getHeight(), this.registry.getOptions());
                    if (this.loadData != null && this.registry.hasDecoder(this.loadData.fetcher.getDataClass())) {
                        this.loadData.fetcher.loadData(this.registry.getPriority(), this);
                        z = true;
                    }
                }
                return z;
            } else if (++this.modelPosition >= this.keys.size()) {
                // Every key has been tried without starting a fetch.
                return false;
            } else {
                Key sourceId = this.keys.get(this.modelPosition);
                File file = this.registry.getDiskCache().get(new ModelKey(sourceId, this.registry.getSignature()));
                this.cacheFile = file;
                // A key with no cached file changes nothing else, and the loop moves on to the
                // next key.
                if (file != null) {
                    this.sourceKey = sourceId;
                    this.loaders = this.registry.getModelLoaders(file);
                    this.modelIndex = 0;
                }
            }
        }
    }

    private boolean hasNextLoader() {
        return this.modelIndex < this.loaders.size();
    }

    @Override
    public void cancel() {
        ModelLoader.LoadData<?> current = this.loadData;
        if (current != null) {
            current.fetcher.cancel();
        }
    }

    @Override
    public void onDataReady(Object data) {
        // The source key is passed both as the loaded key and as the original key.
        this.callback.onDataReady(this.sourceKey, data, this.loadData.fetcher, DataSource.DATA_DISK_CACHE, this.sourceKey);
    }

    @Override
    public void onLoadFailed(Exception e) {
        this.callback.onLoadFailed(this.sourceKey, e, this.loadData.fetcher, DataSource.DATA_DISK_CACHE);
    }
}
