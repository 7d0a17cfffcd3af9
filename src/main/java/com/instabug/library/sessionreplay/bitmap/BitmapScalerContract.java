/*
 * One method takes a screenshot bitmap and returns its scaled form.
 */
package com.instabug.library.sessionreplay.bitmap;

import android.graphics.Bitmap;

/**
 * Shrinks session replay screenshots.
 */
public interface BitmapScalerContract {

    Bitmap scale(Bitmap bitmap);
}
