/*
 * Contract for a chart data set of entries of type T. It covers x/y ranges and entry lookup by
 * index, by x, or by x and y. It also covers line, value-text, legend-form, icon and color
 * styling, plus visibility, highlighting and a change listener. Entries can be added as raw x/y
 * pairs.
 */
package o;

import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface ChartDataSet<T extends Entry> {

    float getYMin();
    int getEntryCount();
    List<T> getEntriesForXValue(float xValue);
    T getEntryForIndex(int index);
    T getEntryForXY(float xValue, float yValue);
    void setListener(DataSetListener listener);

    float getXMax();
    float getXMin();
    YAxis.AxisDependency getAxisDependency();
    float getLineWidth();
    /**
     * Color values are looked up per index, as with getColorAt and getIcon.
     */
    int getCircleColor(int index);
    List<Integer> getColors();

    DataSetListener getListener();
    boolean isVisible();
    EntryDecoration getValueFormatter();
    FormatterHolder getValueFormatterHolder();
    int getEntryIndex(T e);
    /**
     * The DataSet.Rounding argument tells the lookup which way to resolve an x that falls between
     * entries. closestToY picks among entries sharing that x.
     */
    T getEntryForXValue(float xValue, float closestToY, DataSet.Rounding rounding);
    Legend.LegendForm getForm();
    float getFormSize();
    float getFormLineWidth();
    DashPathEffect getFormLineDashEffect();
    boolean isDrawValuesEnabled();
    float getValueTextSize();
    Typeface getValueTypeface();
    int getValueTextColor();
    boolean isDrawFilledEnabled();
    int getColorAt(int index);
    boolean isHighlightEnabled();
    boolean isDrawIconsEnabled();
    EntryDecoration getIcon(int index);
    String getLabel();
    List<EntryDecoration> getIcons();
    void addEntry(float x, float y);
}
