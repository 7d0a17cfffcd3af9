/*
 * Filled data set view exposing fill drawable and color, value drawing flag, line color and line
 * width.
 */
package o;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;

public interface ResourcesCompat$ThemeCompat$ImplApi29<T extends Entry> extends FilledDataSet<T> {
   Drawable getFillDrawable();

   int getFillColor();

   boolean isDrawValuesEnabled();

   int getColor();

   float getLineWidth();
}
