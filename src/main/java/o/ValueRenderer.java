/*
 * Implementations draw one value at x, y, already given in pixels, using the supplied Paint.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Draws one entry of a data set at its pixel position, in the set's look.
 */
public interface ValueRenderer {
    void drawValue(Canvas canvas, IChartDataSet dataSet, float x, float y, Paint paint);
}
