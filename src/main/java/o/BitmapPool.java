/*
 * Contract for a bitmap pool: get by size and config, put back, trim or clear.
 */
package o;

import android.graphics.Bitmap;

public interface BitmapPool {
    void clear();

    Bitmap get(int i, int i2, Bitmap.Config config);

    Bitmap getDirty(int i, int i2, Bitmap.Config config);

    void put(Bitmap bitmap);

    void trimToSize(int i);
}
