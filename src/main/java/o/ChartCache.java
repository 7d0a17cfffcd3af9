package o;

/**
 * The cache that a chart data provider supplies (ResourcesCompat$ColorStateListCacheEntry); its users call none of its members.
 */
public interface ChartCache {
}
