package com.instabug.library.sessionreplay.bitmap;

import android.graphics.Bitmap;

import java.io.OutputStream;

/**
 * Contract for writing an encoded bitmap into a stream supplied by the caller.
 */
public interface BitmapEncoder {

    /**
     * Encode the given bitmap down to the given output stream
     *
     * @param bitmap The bitmap to encode
     * @param outStream The stream the encoded bitmap is written to
     */
    void encode(Bitmap bitmap, OutputStream outStream);
}
