/*
 * Presents a Drawable as a resource whose recycle does nothing, built only through wrap, which
 * returns null for a null drawable.
 */
package o;

import android.graphics.drawable.Drawable;

final class NonRecyclingDrawableResource
extends notifyMessageChannelReady<Drawable> {
    private NonRecyclingDrawableResource(Drawable drawable) {
        super(drawable);
    }

    static setToolbarColor<Drawable> wrap(Drawable drawable) {
        if (drawable != null) {
            return new NonRecyclingDrawableResource(drawable);
        }
        return null;
    }

    @Override
    public Class<Drawable> getResourceClass() {
        return (Class<Drawable>) this.drawable.getClass();
    }

    @Override
    public int getSize() {
        // Intrinsic sizes are -1 when absent, so -1 x 100 gives -400 and max lifts it to 1; a 10 x
        // 10 drawable counts as 400 at four per pixel.
        return Math.max(1, this.drawable.getIntrinsicWidth() * this.drawable.getIntrinsicHeight() * 4);
    }

    @Override
    public void recycle() {
        // Nothing to release.
    }
}
