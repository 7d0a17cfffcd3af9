package o;

/**
 * Told of changes to a chart data set; a ChartDataSet holds one.
 */
public interface DataSetListener {
}
