/*
 * Chart data provider that also exposes a ChartCache.
 */
package o;

public interface ResourcesCompat$ColorStateListCacheEntry extends ChartDataProvider {
   ChartCache getCache();
}
