/*
 * Writes a Glide Bitmap resource to a file by compressing it. The format comes from the options,
 * or else from whether the bitmap has alpha, and the quality comes from the options. When an
 * ArrayPool is supplied, the file stream is wrapped in Glide's pooled BufferedOutputStream. encode
 * reports failure as false rather than throwing, and it closes whatever stream it opened.
 */
package o;

import android.graphics.Bitmap;
import android.util.Log;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.data.BufferedOutputStream;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.LogTime;
import com.bumptech.glide.util.Util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class BitmapEncoder implements ResourceEncoder<Bitmap> {
    public static final Option<Bitmap.CompressFormat> COMPRESSION_FORMAT = Option.memory("com.bumptech.glide.load.resource.bitmap.BitmapEncoder.CompressionFormat");
    public static final Option<Integer> COMPRESSION_QUALITY = Option.memory("com.bumptech.glide.load.resource.bitmap.BitmapEncoder.CompressionQuality", 90);
    /**
     * Null when the encoder is built with the no-argument constructor; encode then writes to the
     * file stream without buffering.
     */
    private final ArrayPool mArrayPool;

    @Deprecated
    public BitmapEncoder() {
        this.mArrayPool = null;
    }

    public BitmapEncoder(ArrayPool arrayPool) {
        this.mArrayPool = arrayPool;
    }

    @Override
    public boolean encode(Resource<Bitmap> resource, File file, Options options) {
        Bitmap bitmap = resource.get();
        Bitmap.CompressFormat format = getFormat(bitmap, options);
        bitmap.getWidth();
        bitmap.getHeight();
        long startTime = LogTime.getLogTime();
        // The option falls back to 90 here when no quality is set.
        int quality = options.get(COMPRESSION_QUALITY).intValue();
        boolean success = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            if (this.mArrayPool != null) {
                outputStream = new BufferedOutputStream(outputStream, this.mArrayPool);
            }
            bitmap.compress(format, quality, outputStream);
            // The stream is closed inside the try so that success is set only after a close that
            // did not throw; the finally block closes it again whenever a stream was opened.
            outputStream.close();
            success = true;
        } catch (IOException e) {
            Log.isLoggable("BitmapEncoder", 3);
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e2) {
                    // already closed or not closable; nothing left to do
                }
            }
        }
        if (Log.isLoggable("BitmapEncoder", 2)) {
            Util.getBitmapByteSize(bitmap);
            LogTime.getElapsedMillis(startTime);
            options.get(COMPRESSION_FORMAT);
            bitmap.hasAlpha();
        }
        return success;
    }

    /**
     * An explicit COMPRESSION_FORMAT option wins; otherwise a bitmap with alpha gets PNG so its
     * transparency survives, and an opaque one gets JPEG.
     */
    private static Bitmap.CompressFormat getFormat(Bitmap bitmap, Options options) {
        Bitmap.CompressFormat format = options.get(COMPRESSION_FORMAT);
        if (format != null) {
            return format;
        } else if (bitmap.hasAlpha()) {
            return Bitmap.CompressFormat.PNG;
        } else {
            return Bitmap.CompressFormat.JPEG;
        }
    }

    @Override
    public EncodeStrategy getEncodeStrategy(Options options) {
        return EncodeStrategy.TRANSFORMED;
    }
}
