/*
 * Describes a chart data set of Entry values to its value renderer: per-index colours and text
 * colours, the label offset, the formatter and the icon offset.
 */
package o;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * A data set whose entries are drawn one by one by its value renderer, each with its value label
 * and icon.
 */
public interface IChartDataSet extends ChartDataSet<Entry> {
    ValueRenderer getValueRenderer();

    /**
     * Colour for the entry at the given index.
     */
    int getColor(int index);

    /** How far above its point a value label is drawn, in dp. */
    float getYOffset();

    @Override
    ValueFormatter getValueFormatter();

    /** Where an entry's icon is drawn from its point, in dp. */
    ChartPoint getIconsOffset();

    int getValueTextColor(int index);

    /**
     * Finds an entry for an x value, using closestToY to choose among entries that share that x.
     */
    Entry getEntryForXValue(float xValue, float closestToY);
}
