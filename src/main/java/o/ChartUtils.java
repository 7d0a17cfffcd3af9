/*
 * Static helpers for chart drawing. They convert dp to pixels with the system display density,
 * centre a drawable on a point, measure text and size the box around a rotated rectangle.
 */
package o;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import app.FloatSize;

/**
 * Unit conversions for the chart parts.
 */
public final class ChartUtils {
    private ChartUtils() {
    }

    public static float convertDpToPixel(float dp) {
        // Uses the system resources, so the density is the device's: 10 dp at density 2.75 gives
        // 27.5 px.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /** Draws the drawable at the given size, centred on x, y. */
    public static void drawImage(Canvas canvas, Drawable drawable, int x, int y, int width, int height) {
        // Integer halving rounds toward zero: width 5 at x 10 gives left 8 and right 13.
        drawable.setBounds(x - width / 2, y - height / 2, x - width / 2 + width, y - height / 2 + height);
        drawable.draw(canvas);
    }

    /** The width and height of the text drawn with the paint, as a pooled size. */
    public static FloatSize calcTextSize(Paint paint, String text) {
        Rect bounds = new Rect();
        // getTextBounds gives the tight box around the glyphs, not the font's line height, so the
        // result depends on the characters in the text.
        paint.getTextBounds(text, 0, text.length(), bounds);
        return FloatSize.obtain(bounds.width(), bounds.height());
    }

    public static float calcTextHeight(Paint paint, String text) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.height();
    }

    /** The bounding box of a width x height rectangle turned by the given degrees. */
    public static FloatSize getSizeOfRotatedRectangle(float width, float height, float degrees) {
        double radians = Math.toRadians(degrees);
        // Absolute values keep both extents positive for any angle. A 10 by 4 box gives 4 by 10 at
        // 90 degrees and about 9.9 by 9.9 at 45 degrees.
        float sin = (float) Math.abs(Math.sin(radians));
        float cos = (float) Math.abs(Math.cos(radians));
        return FloatSize.obtain(width * cos + height * sin, width * sin + height * cos);
    }
}
