/*
 * Decodes data into a transcoded resource by trying a fixed list of decode paths in order and
 * returning the first non-null result. load borrows a list from the pool to collect each path's
 * GlideException and passes it to loadWithPaths. It returns the list to the pool in finally, even
 * when an exception escapes.
 */
package o;

import androidx.core.util.Pools.Pool;

import com.bumptech.glide.load.engine.GlideException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LoadPath<Data, ResourceType, Transcode> {
    private final List<? extends ResourceDecodePath<Data, ResourceType, Transcode>> decodePaths;
    private final String failureMessage;
    private final Pool<List<Throwable>> listPool;

    public LoadPath(Class<Data> dataClass, Class<ResourceType> resourceClass, Class<Transcode> transcodeClass, List<ResourceDecodePath<Data, ResourceType, Transcode>> decodePaths, Pool<List<Throwable>> listPool) {
        this.listPool = listPool;
        this.decodePaths = ArgumentChecks.checkList(decodePaths);
        // Built once, so each failure names the data, resource and transcode classes, for example
        // Failed LoadPath{A->B->C}.
        this.failureMessage = "Failed LoadPath{" + dataClass.getSimpleName() + "->" + resourceClass.getSimpleName() + "->" + transcodeClass.getSimpleName() + "}";
    }

    public DecodedResource<Transcode> load(RewindableData<Data> rewinder, DecodeOptions options, int width, int height, ResourceDecodePath.Callback<ResourceType> callback) throws GlideException {
        List<Throwable> throwables = ArgumentChecks.checkNotNull(this.listPool.acquire());
        try {
            DecodedResource<Transcode> loadWithPaths = loadWithPaths(rewinder, options, width, height, callback, throwables);
            return loadWithPaths;
        } finally {
            this.listPool.release(throwables);
        }
    }

    private DecodedResource<Transcode> loadWithPaths(RewindableData<Data> rewinder, DecodeOptions options, int width, int height, ResourceDecodePath.Callback<ResourceType> callback, List<Throwable> throwables) throws GlideException {
        DecodedResource<Transcode> resources = null;
        int size = this.decodePaths.size();
        for (int i = 0; i < size; i++) {
            try {
                resources = this.decodePaths.get(i).decode(rewinder, width, height, options, callback);
            } catch (GlideException e) {
                throwables.add(e);
            }
            // A path that returns null without throwing adds no cause; the loop simply moves on.
            if (resources != null) {
                break;
            }
        }
        if (resources == null) {
            // Also reached when there are no paths; the causes are copied because load releases
            // the pooled list right after.
            throw new GlideException(this.failureMessage, new ArrayList(throwables));
        }
        return resources;
    }

    @Override
    public String toString() {
        return "LoadPath{decodePaths=" + Arrays.toString(this.decodePaths.toArray()) + '}';
    }
}
