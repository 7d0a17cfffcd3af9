package o;

/**
 * Root of the chart data providers (AxisProvider, ResourcesCompat$ThemeCompat).
 */
public interface ChartDataProvider {
}
