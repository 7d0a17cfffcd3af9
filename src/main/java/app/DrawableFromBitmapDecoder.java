/*
 * Adapts a bitmap decoder so that it yields BitmapDrawables. Whether some data is handled is
 * decided wholly by the wrapped decoder. Decoding runs that decoder and wraps its bitmap with the
 * stored Resources in a LazyBitmapDrawableResource.
 */
package app;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.util.Preconditions;

public class DrawableFromBitmapDecoder<DataType> implements ResourceDecoder<DataType, BitmapDrawable> {
    private final ResourceDecoder<DataType, Bitmap> bitmapDecoder;
    private final Resources resources;

    public DrawableFromBitmapDecoder(Resources resources, ResourceDecoder<DataType, Bitmap> decoder) {
        // Both arguments pass through the same null check before being stored.
        this.resources = Preconditions.checkNotNull(resources);
        this.bitmapDecoder = Preconditions.checkNotNull(decoder);
    }

    @Override
    public boolean handles(DataType data, Options options) throws IOException {
        // Delegates, so this decoder accepts exactly the data that the bitmap decoder accepts.
        return this.bitmapDecoder.handles(data, options);
    }

    @Override
    public Resource<BitmapDrawable> decode(DataType data, int width, int height, Options options) throws IOException {
        // The bitmap decoder's result is passed straight to obtain, with the same size and
        // options, and is not checked here first.
        return LazyBitmapDrawableResource.obtain(this.resources, this.bitmapDecoder.decode(data, width, height, options));
    }
}
