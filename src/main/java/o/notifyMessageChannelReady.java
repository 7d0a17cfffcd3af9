/*
 * Only passes the drawable to DrawableResource; because it is abstract, it must be subclassed to
 * be used.
 */
package o;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.drawable.DrawableResource;

/**
 * Glide's DrawableResource as a setToolbarColor: get() hands out a new drawable from the held
 * drawable's constant state where it has one.
 */
public abstract class notifyMessageChannelReady<T extends Drawable> extends DrawableResource<T> implements setToolbarColor<T> {
    public notifyMessageChannelReady(T drawable) {
        super(drawable);
    }
}
