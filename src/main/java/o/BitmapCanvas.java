/*
 * A Canvas subclass that draws into the bitmap given at construction.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public final class BitmapCanvas extends Canvas
{
    public BitmapCanvas(final Bitmap bitmap) {
        super(bitmap);
    }
}
