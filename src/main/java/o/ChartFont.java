package o;

/**
 * The font that a chart data provider supplies (ResourcesCompat$ColorStateListCacheKey); its users call none of its members.
 */
public interface ChartFont {
}
