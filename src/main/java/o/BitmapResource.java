package o;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.util.Util;

/**
 * A resource wrapper for a {@link android.graphics.Bitmap} that returns the wrapped resource from
 * {@link #get()} and will return a {@link android.graphics.Bitmap} back to the provided
 * {@link BitmapPool} from {@link #release()}.
 */
public class BitmapResource implements Resource<Bitmap>, Initializable {
    /**
     * The wrapped bitmap is handed back to the pool on release, so it must not be used through
     * get() after release.
     */
    private final Bitmap bitmap;
    private final BitmapPool pool;

    /**
     * Returns a new {@link BitmapResource} containing the given {@link android.graphics.Bitmap}, or {@code null} if the
     * given {@link android.graphics.Bitmap} is {@code null}.
     *
     * @param bitmap A {@link android.graphics.Bitmap}.
     * @param pool   A non-null {@link BitmapPool}.
     */
    public static BitmapResource create(Bitmap bitmap, BitmapPool pool) {
        // A null bitmap yields a null resource rather than an exception. The constructor, by
        // contrast, rejects a null bitmap or a null pool.
        if (bitmap == null) {
            return null;
        } else {
            return new BitmapResource(bitmap, pool);
        }
    }

    public BitmapResource(Bitmap bitmap, BitmapPool pool) {
        this.bitmap = Preconditions.checkNotNull(bitmap, "Bitmap must not be null");
        this.pool = Preconditions.checkNotNull(pool, "BitmapPool must not be null");
    }

    @Override
    public Class<Bitmap> getType() {
        return Bitmap.class;
    }

    @Override
    public Bitmap get() {
        return bitmap;
    }

    @Override
    public int getSize() {
        return Util.getBitmapByteSize(bitmap);
    }

    @Override
    public void release() {
        pool.put(bitmap);
    }

    @Override
    public void initialize() {
        // Prepares the bitmap for drawing ahead of its first draw, so that cost is not paid on the
        // draw call.
        bitmap.prepareToDraw();
    }
}
