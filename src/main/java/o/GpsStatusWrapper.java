/*
 * Abstract callback with two hooks: an integer status, and a typeface with a flag.
 */
package o;

import android.graphics.Typeface;

public abstract class GpsStatusWrapper {
    public abstract void onStatus(int status);

    public abstract void onTypeface(Typeface typeface, boolean flag);
}
