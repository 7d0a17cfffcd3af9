/*
 * Chart data provider that also exposes a DataSetModel.
 */
package o;

public interface ResourcesCompat$ThemeCompat extends ChartDataProvider {
   DataSetModel getDataSet();
}
