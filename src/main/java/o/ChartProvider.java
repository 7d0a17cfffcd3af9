/*
 * What a highlighter needs from a chart: the data, the transformer that maps each axis to pixels,
 * and the touch radius.
 */
package o;

import com.github.mikephil.charting.components.YAxis;

import app.ChartTransformer;

/**
 * A chart as its highlighter sees it: its data, the transformer of each axis and how far from a
 * value a touch may be and still pick it.
 */
public interface ChartProvider {
    ChartTransformer getTransformer(YAxis.AxisDependency axis);

    float getMaxHighlightDistance();

    ChartData<?> getData();
}
