/*
 * Returns an Android colour int.
 */
package o;

import android.graphics.Color;

/** Parses a colour string, falling back to a second one that Color can read. */
public final class ColorParser {
    private ColorParser() {
    }

    public static int parseColor(String color, String fallback) {
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            // Only the first failure is caught; an unreadable fallback throws
            // IllegalArgumentException to the caller.
            return Color.parseColor(fallback);
        }
    }
}
