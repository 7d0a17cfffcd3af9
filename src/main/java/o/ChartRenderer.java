/*
 * Callback to draw on a Canvas at a point and to draw a chart Entry with its highlight.
 */
package o;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.Entry;

public interface ChartRenderer {
   void draw(Canvas canvas, float x, float y);

   void drawEntry(Entry entry, ChartHighlight highlight);
}
