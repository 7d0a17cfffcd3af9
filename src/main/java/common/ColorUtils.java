/*
 * Turns a colour's alpha byte into the PixelFormat constant a drawable reports as its opacity.
 */
package common;

import android.graphics.PixelFormat;

/**
 * Colour helpers for the drawables of package common.
 */
public final class ColorUtils {

    private ColorUtils() {
    }

    /** The drawable opacity that a colour's alpha gives: opaque, transparent or translucent. */
    public static int alphaOf(int color) {
        // The unsigned shift gives 0 to 255; a signed one would make an alpha of 255 read as -1.
        int alpha = color >>> 24;
        if (alpha == 255) {
            return PixelFormat.OPAQUE;
        }
        if (alpha == 0) {
            return PixelFormat.TRANSPARENT;
        }
        return PixelFormat.TRANSLUCENT;
    }
}
