/*
 * Chart data provider that also exposes a ChartFont.
 */
package o;

public interface ResourcesCompat$ColorStateListCacheKey extends ChartDataProvider {
   ChartFont getFont();
}
