/*
 * Contract for turning a model into data at a requested width and height: handles() says whether a
 * model is supported, and buildLoadData() returns a LoadData that bundles the source key, any
 * alternate keys and the fetcher.
 */
package o;

import java.util.Collections;
import java.util.List;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;

public interface ModelLoader<Model, Data> {
    LoadData<Data> buildLoadData(Model model, int width, int height, Options options);

    boolean handles(Model model);

    class LoadData<Data> {
        public final Key sourceKey;
        public final DataFetcher<Data> fetcher;
        public final List<Key> alternateKeys;

        public LoadData(Key sourceKey, DataFetcher<Data> fetcher) {
            // Delegates to the three-argument constructor with an empty list of alternate keys.
            this(sourceKey, Collections.emptyList(), fetcher);
        }

        public LoadData(Key sourceKey, List<Key> alternateKeys, DataFetcher<Data> fetcher) {
            this.sourceKey = Checks.checkNotNull(sourceKey);
            this.alternateKeys = Checks.checkNotNull(alternateKeys);
            this.fetcher = Checks.checkNotNull(fetcher);
        }
    }
}
