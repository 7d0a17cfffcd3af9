package o;

import java.util.Collections;
import java.util.List;

public interface ModelLoader<Model, Data> {
    LoadData<Data> buildLoadData(Model model, int width, int height, LoadOptions options);

    boolean handles(Model model);

    /**
     * Bundles a primary cache key, any alternate keys and the fetcher that loads the data.
     */
    class LoadData<Data> {
        public final LoadKey sourceKey;
        public final Fetcher<Data> fetcher;
        public final List<LoadKey> alternateKeys;

        public LoadData(LoadKey sourceKey, Fetcher<Data> fetcher) {
            // With no alternates, an immutable empty list is used.
            this(sourceKey, Collections.emptyList(), fetcher);
        }

        public LoadData(LoadKey sourceKey, List<LoadKey> alternateKeys, Fetcher<Data> fetcher) {
            // All three arguments are rejected when null.
            this.sourceKey = Checks.checkNotNull(sourceKey);
            this.alternateKeys = Checks.checkNotNull(alternateKeys);
            this.fetcher = Checks.checkNotNull(fetcher);
        }
    }
}
