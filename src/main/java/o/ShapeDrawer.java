/*
 * One method, given the canvas, the style, the centre and the paint to draw with.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;

/** Draws one chart marker shape centred on (cx, cy). */
public interface ShapeDrawer {
    void draw(Canvas canvas, MarkerStyle style, float cx, float cy, Paint paint);
}
