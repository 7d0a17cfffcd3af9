package o;

import com.bumptech.glide.load.engine.Resource;

/**
 * Glide's Resource under the name the code uses: a loaded value with its class and size in bytes,
 * released through recycle.
 */
public interface setToolbarColor<Z> extends Resource<Z> {
}
