package o;

import android.content.Context;
import android.content.ContextWrapper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

import java.util.List;
import java.util.Map;

/**
 * Holds the shared image-loading setup that requests read: pool, registry, target factory,
 * listeners, transition options and log level.
 */
public class GlideContext extends ContextWrapper {
    private final BufferPool arrayPool;
    private final Map<Class<?>, ImageTransitionOptions<?, ?>> defaultRequestExtraAttr;
    private final List<ImageRequestListener<Object>> defaultRequestListeners;
    private final ImageTargetFactory imageViewTargetFactory;
    private final int logLevel;
    private final ImageExperiments loggingOptions;
    private final ImageEngine memoryCache;
    private final Registry registry;
    private final Glide.RequestOptionsFactory registryBuilder;
    private ImageRequestOptions requestOptions;
    static final ImageTransitionOptions<?, ?> DEFAULT_TRANSITION_OPTIONS = new DefaultTransitionOptions();

    public GlideContext(Context context, BufferPool arrayPool, Registry registry, ImageTargetFactory imageViewTargetFactory, Glide.RequestOptionsFactory registryBuilder, Map<Class<?>, ImageTransitionOptions<?, ?>> map, List<ImageRequestListener<Object>> list, ImageEngine memoryCache, ImageExperiments experiments, int logLevel) {
        // Wraps the application context, so keeping this object does not hold on to the caller's
        // context.
        super(context.getApplicationContext());
        this.arrayPool = arrayPool;
        this.registry = registry;
        this.imageViewTargetFactory = imageViewTargetFactory;
        this.registryBuilder = registryBuilder;
        // The list and map are stored as passed. Later changes made through the caller's
        // references show up here.
        this.defaultRequestListeners = list;
        this.defaultRequestExtraAttr = map;
        this.memoryCache = memoryCache;
        this.loggingOptions = experiments;
        this.logLevel = logLevel;
    }

    public List<ImageRequestListener<Object>> getDefaultRequestListeners() {
        return this.defaultRequestListeners;
    }

    public synchronized ImageRequestOptions getDefaultRequestOptions() {
        if (this.requestOptions == null) {
            // Built on the first call and then reused. The method is synchronized, so concurrent
            // first calls build it only once.
            this.requestOptions = this.registryBuilder.build().lock();
        }
        return this.requestOptions;
    }

    public <T> ImageTransitionOptions<?, T> getTransitionOptions(Class<T> cls) {
        // An exact class match wins. Otherwise any supertype entry is used, and if several match,
        // the last one in map iteration order is kept. For example, asking for BitmapDrawable with
        // only a Drawable entry returns the Drawable options.
        ImageTransitionOptions options = this.defaultRequestExtraAttr.get(cls);
        if (options == null) {
            for (Map.Entry<Class<?>, ImageTransitionOptions<?, ?>> entry : this.defaultRequestExtraAttr.entrySet()) {
                if (entry.getKey().isAssignableFrom(cls)) {
                    options = entry.getValue();
                }
            }
        }
        if (options == null) {
            // Never returns null; when nothing matches, the shared default is returned.
            return (ImageTransitionOptions<?, T>) DEFAULT_TRANSITION_OPTIONS;
        }
        return options;
    }

    public <X> ImageTarget<ImageView, X> buildImageViewTarget(ImageView imageView, Class<X> cls) {
        return this.imageViewTargetFactory.buildTarget(imageView, cls);
    }

    public ImageEngine getMemoryCache() {
        return this.memoryCache;
    }

    public Registry getRegistry() {
        return this.registry;
    }

    public int getLogLevel() {
        return this.logLevel;
    }

    public BufferPool getArrayPool() {
        return this.arrayPool;
    }

    public ImageExperiments getExperiments() {
        return this.loggingOptions;
    }
}
