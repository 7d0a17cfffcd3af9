package o;

import com.bumptech.glide.load.engine.Resource;

/**
 * A resource that a decode path produced.
 */
public interface DecodedResource<T> extends Resource<T> {
}
