/*
 * Contract for drawing onto a Canvas at a point with a supplied Paint.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;

public interface CanvasPainter {

    void draw(Canvas c, PaintView paintView,
              float x, float y, Paint paint);

}
