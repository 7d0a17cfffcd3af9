package o;

/**
 * The chart data model that ResourcesCompat$FontCallback exposes; its compiled users call none of its members.
 */
public interface ChartDataModel {
}
