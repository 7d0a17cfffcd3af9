package app;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;

import o.TrustedWebActivityServiceConnection$ResultArgs;

/**
 * Wraps a bitmap decoder so its output is delivered as a BitmapDrawable tied to the given
 * resources.
 */
public class DrawableFromBitmapDecoder<DataType> implements DataDecoder<DataType, BitmapDrawable> {
    private final DataDecoder<DataType, Bitmap> bitmapDecoder;
    private final Resources resources;

    public DrawableFromBitmapDecoder(Resources resources, DataDecoder<DataType, Bitmap> decoder) {
        // Both arguments pass through the same ResultArgs call before being stored.
        this.resources = TrustedWebActivityServiceConnection$ResultArgs.valueOf(resources);
        this.bitmapDecoder = TrustedWebActivityServiceConnection$ResultArgs.valueOf(decoder);
    }

    @Override
    public boolean handles(DataType data, DecodeOptions options) throws IOException {
        // Accepts exactly what the wrapped bitmap decoder accepts.
        return this.bitmapDecoder.handles(data, options);
    }

    @Override
    public DecodedResource<BitmapDrawable> decode(DataType data, int width, int height, DecodeOptions options) throws IOException {
        // The bitmap is decoded eagerly; only creation of the drawable is deferred through the
        // lazy resource.
        return LazyDrawableResource.obtain(this.resources, this.bitmapDecoder.decode(data, width, height, options));
    }
}
