/*
 * Lets callers fetch one data set, untyped, by its index.
 */
package o;

/**
 * The chart data model that ResourcesCompat$FontCallback exposes; ResourcesCompat looks a data
 * set up in it by index.
 */
public interface ChartDataModel {
    Object dataSetAt(int index);
}
