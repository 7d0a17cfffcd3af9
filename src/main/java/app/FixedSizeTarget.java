/*
 * Subclasses get the loaded resource with its transition, and the placeholder when the load is
 * cleared. Width and height are set once at construction.
 */
package app;

import android.graphics.drawable.Drawable;

/**
 * A load target of a fixed width and height that is told when its resource is ready and when it
 * is cleared.
 */
public abstract class FixedSizeTarget<Z> {
    private final int width;
    private final int height;

    protected FixedSizeTarget(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public abstract void onResourceReady(Z resource, ResourceTransition<? super Z> transition);

    public abstract void onLoadCleared(Drawable placeholder);
}
