/*
 * Line data set view adding fill formatter, per-index circle colors, circle and hole sizes and
 * colors, cubic intensity, dash effect and line mode to its parent's fill and line properties.
 */
package o;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

public interface ResourcesCompat$ThemeCompat$ImplApi23 extends ResourcesCompat$ThemeCompat$ImplApi29<Entry> {
   AreaFillFormatter getFillFormatter();

   boolean isDrawCirclesEnabled();

   int getCircleColor(int index);

   int getCircleCount();

   float getCircleRadius();

   int getCircleHoleColor();

   float getCubicIntensity();

   DashPathEffect getDashPathEffect();

   LineDataSet.Mode getMode();

   boolean isDrawCircleHoleEnabled();

   boolean isDashedLineEnabled();

   float getCircleHoleRadius();
}
