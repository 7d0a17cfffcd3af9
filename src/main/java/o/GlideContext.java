/*
 * A Context for Glide that carries the image loader's shared pieces: the array pool, registry,
 * engine, experiments, log level, default listeners and per-class transition options. Default
 * request options are built lazily from the supplied factory. getTransitionOptions resolves
 * options by resource class and falls back to a generic default.
 */
package o;

import android.content.Context;
import android.content.ContextWrapper;
import android.widget.ImageView;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideExperiments;
import com.bumptech.glide.Registry;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTargetFactory;
import com.bumptech.glide.request.target.ViewTarget;

import java.util.List;
import java.util.Map;

public class GlideContext extends ContextWrapper {
    private final ArrayPool arrayPool;
    private final Map<Class<?>, TransitionOptions<?, ?>> defaultRequestExtraAttr;
    private final List<RequestListener<Object>> defaultRequestListeners;
    private final ImageViewTargetFactory imageViewTargetFactory;
    private final int logLevel;
    private final GlideExperiments loggingOptions;
    private final Engine memoryCache;
    private final Registry registry;
    private final Glide.RequestOptionsFactory registryBuilder;
    private RequestOptions requestOptions;
    /**
     * Shared fallback for resource classes with no configured transition options.
     */
    static final TransitionOptions<?, ?> DEFAULT_TRANSITION_OPTIONS = new GenericTransitionOptions<>();

    public GlideContext(Context context, ArrayPool arrayPool, Registry registry, ImageViewTargetFactory imageViewTargetFactory, Glide.RequestOptionsFactory registryBuilder, Map<Class<?>, TransitionOptions<?, ?>> map, List<RequestListener<Object>> list, Engine memoryCache, GlideExperiments experiments, int logLevel) {
        // Wraps the application context, not the given one, so this long-lived object never keeps
        // an Activity alive.
        super(context.getApplicationContext());
        this.arrayPool = arrayPool;
        this.registry = registry;
        this.imageViewTargetFactory = imageViewTargetFactory;
        this.registryBuilder = registryBuilder;
        this.defaultRequestListeners = list;
        this.defaultRequestExtraAttr = map;
        this.memoryCache = memoryCache;
        this.loggingOptions = experiments;
        this.logLevel = logLevel;
    }

    public List<RequestListener<Object>> getDefaultRequestListeners() {
        return this.defaultRequestListeners;
    }

    public synchronized RequestOptions getDefaultRequestOptions() {
        if (this.requestOptions == null) {
            // Built once under the monitor and locked, so every request shares one set of defaults
            // that callers cannot change in place.
            this.requestOptions = this.registryBuilder.build().lock();
        }
        return this.requestOptions;
    }

    public <T> TransitionOptions<?, T> getTransitionOptions(Class<T> cls) {
        // An exact class match wins. If there is none, every entry whose key is a supertype of cls
        // is checked, and the last match in the map's iteration order is kept. For example, an
        // entry for Drawable serves a request for BitmapDrawable.
        TransitionOptions options = this.defaultRequestExtraAttr.get(cls);
        if (options == null) {
            for (Map.Entry<Class<?>, TransitionOptions<?, ?>> entry : this.defaultRequestExtraAttr.entrySet()) {
                if (entry.getKey().isAssignableFrom(cls)) {
                    options = entry.getValue();
                }
            }
        }
        if (options == null) {
            // The unchecked cast is allowed because the generic options apply to any resource
            // type.
            return (TransitionOptions<?, T>) DEFAULT_TRANSITION_OPTIONS;
        }
        return options;
    }

    public <X> ViewTarget<ImageView, X> buildImageViewTarget(ImageView imageView, Class<X> cls) {
        return this.imageViewTargetFactory.buildTarget(imageView, cls);
    }

    public Engine getMemoryCache() {
        return this.memoryCache;
    }

    public Registry getRegistry() {
        return this.registry;
    }

    public int getLogLevel() {
        return this.logLevel;
    }

    public ArrayPool getArrayPool() {
        return this.arrayPool;
    }

    public GlideExperiments getExperiments() {
        return this.loggingOptions;
    }
}
