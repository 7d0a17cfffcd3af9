/*
 * Read-only view of a transformer, count, y range and scale.
 */
package o;

public interface ResourcesCompat$FontCallback {
   ChartDataModel getTransformer();

   int getCount();

   float getMinY();

   float getMaxY();

   float getScale();
}
