/*
 * Narrows getData so that callers get bar data sets without a cast.
 */
package o;

/**
 * A bar chart as its highlighter sees it: a chart whose data sets are bar data sets.
 */
public interface inflateColorStateList extends ChartProvider {
    @Override
    ChartData<ResourcesCompat$ImplApi29> getData();
}
