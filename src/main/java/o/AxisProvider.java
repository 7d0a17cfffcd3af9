package o;

/**
 * Chart data provider that additionally supplies its AxisModel.
 */
public interface AxisProvider extends ChartDataProvider {
   AxisModel getAxis();
}
