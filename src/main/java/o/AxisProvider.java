package o;

/**
 * Chart data provider that additionally supplies its AxisModel, and whose data sets are drawn
 * entry by entry.
 */
public interface AxisProvider extends ChartDataProvider, ChartProvider {
   AxisModel getAxis();

   @Override
   ChartData<IChartDataSet> getData();
}
