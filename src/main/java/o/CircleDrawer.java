/*
 * Draws a circular marker at a point: a stroked ring around a hole when the style's size is
 * positive, otherwise a filled disc.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;

public class CircleDrawer implements ShapeDrawer {
    @Override
    public void draw(Canvas canvas, MarkerStyle style, float cx, float cy, Paint paint) {
        float size = style.getSize();
        float halfSize = size / 2.0f;
        float holeRadius = DisplayUnits.dpToPx(style.getHoleRadius());
        // The ring's outer edge lands on half the size. For size 20 and a 4 px hole, strokeWidth
        // is (20 - 8) / 2 = 6, the ring is drawn at radius 3 + 4 = 7 and spans 4 to 10.
        float strokeWidth = (size - (2.0f * holeRadius)) / 2.0f;
        float ringRadius = (strokeWidth / 2.0f) + holeRadius;
        int holeColor = style.getHoleColor();
        if (size > 0.0f) {
            // Ring around the hole; the centre is filled unless its colour is 0x112233
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            canvas.drawCircle(cx, cy, ringRadius, paint);
            if (holeColor != 1122867) {
                // This changes the caller's Paint style and colour, and they stay changed after
                // the call returns.
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(holeColor);
                canvas.drawCircle(cx, cy, holeRadius, paint);
                return;
            }
            return;
        }
        // When the size is zero or negative, a single filled circle of radius halfSize is drawn
        // with the paint's current colour.
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(cx, cy, halfSize, paint);
    }
}
