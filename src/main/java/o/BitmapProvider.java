/*
 * Declares one source from which callers obtain a Bitmap.
 */
package o;

import android.graphics.Bitmap;

public interface BitmapProvider {

    Bitmap getBitmap();
}
