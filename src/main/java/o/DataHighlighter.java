/*
 * Turns a touch position on a chart into the data entry to highlight. getHighlight converts the
 * touch pixel into a chart x value, and collectHighlights then gathers, for each visible data set,
 * the entries at that x value or at the nearest x value. getHighlightForX picks the axis whose
 * candidates lie vertically nearest the touch, then returns the candidate on that axis nearest in
 * straight-line pixel distance, within the provider's maximum highlight distance. The highlights
 * buffer is shared across calls and cleared on each one, so a list returned by collectHighlights
 * holds its contents only until the next touch.
 */
package o;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.components.YAxis.AxisDependency;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

import app.ChartTransformer;
import app.DoublePoint;

public class DataHighlighter<T extends ChartProvider> implements Highlighter {

    protected T provider;
    protected List<ChartHighlight> highlights = new ArrayList<>();

    public DataHighlighter(T provider) {
        this.provider = provider;
    }

    @Override
    public ChartHighlight getHighlight(float x, float y) {
        DoublePoint touchedPoint = getPointValue(x, y);
        float xVal = (float) touchedPoint.x;
        // Only x is kept from this point, so it is recycled immediately and touchedPoint must not
        // be read after this line.
        DoublePoint.recycle(touchedPoint);
        return getHighlightForX(xVal, x, y);
    }

    protected DoublePoint getPointValue(float x, float y) {
        // The conversion always uses the left axis transformer; only its x result is used, so this
        // choice does not limit which data sets are searched.
        ChartTransformer provider = this.provider.getTransformer(YAxis.AxisDependency.LEFT);
        return provider.getValuesByTouchPoint(x, y);
    }

    protected ChartHighlight getHighlightForX(float xVal, float x, float y) {

        List<ChartHighlight> closestValues = collectHighlights(xVal, x, y);

        if (closestValues.isEmpty()) {
            return null;
        }

        // An axis with no candidates keeps Float.MAX_VALUE and loses to the other axis; on a tie
        // RIGHT is chosen. Example: left candidates 12 px away and right candidates 5 px away give
        // RIGHT.
        float leftdist = getMinDistance(closestValues, y, AxisDependency.LEFT);
        float rightdist = getMinDistance(closestValues, y, AxisDependency.RIGHT);

        AxisDependency axis = leftdist < rightdist ? AxisDependency.LEFT
                : AxisDependency.RIGHT;

        return getNearestHighlight(closestValues, x, y, axis, provider.getMaxHighlightDistance());
    }

    protected float getMinDistance(List<ChartHighlight> closestValues, float y,
                                   AxisDependency axis) {

        float distance = Float.MAX_VALUE;

        for (int i = 0; i < closestValues.size(); i++) {
            ChartHighlight high = closestValues.get(i);

            if (high.getAxisDependency() == axis) {

                // Only the vertical pixel gap counts here, and horizontal offset is ignored when
                // ranking the two axes.
                float cDistance = Math.abs(getHighlightPixelY(high) - y);
                if (cDistance < distance) {
                    distance = cDistance;
                }
            }
        }
        return distance;
    }

    protected float getHighlightPixelY(ChartHighlight h) {
        return h.getPixelY();
    }

    protected List<ChartHighlight> collectHighlights(float xVal, float x, float y) {

        highlights.clear();

        ChartData data = getProviderData();

        // With no data the cleared, empty buffer is returned, and getHighlightForX then returns
        // null.
        if (data == null) {
            return highlights;
        }

        int dataSetCount = data.getDataSetCount();

        for (int i = 0; i < dataSetCount; i++) {

            ChartDataSet dataSet = data.getDataSetByIndex(i);

            // skip data sets that are not visible
            if (!dataSet.isVisible()) {
                continue;
            }

            // collect highlights for all entries at the given x-value
            highlights.addAll(buildHighlights(dataSet, i, xVal, DataSet.Rounding.CLOSEST));
        }

        return highlights;
    }

    /**
     * A list of `Highlight` objects corresponding to the selected xValue and dataIndex.
     */
    protected List<ChartHighlight> buildHighlights(ChartDataSet dataSet, int dataSetIndex, float xVal, DataSet.Rounding rounding) {

        ArrayList<ChartHighlight> highlights = new ArrayList<>();

        List<Entry> entries = dataSet.getEntriesForXValue(xVal);
        // When no entry sits exactly on xVal, the entry nearest to xVal under the given rounding
        // is found and all entries sharing its x value are used instead.
        if (entries.size() == 0) {

            // Try to find closest x-value and take all entries for that x-value
            final Entry closest = dataSet.getEntryForXValue(xVal, Float.NaN, rounding);

            if (closest != null) {
                entries = dataSet.getEntriesForXValue(closest.getX());
            }
        }

        if (entries.size() == 0) {
            return highlights;
        }

        for (Entry entry : entries) {
            // Each entry is projected with its own data set's axis transformer, so entries on the
            // right axis get right-axis pixel y values.
            DoublePoint pixels = provider.getTransformer(dataSet.getAxisDependency()).getPixelForValues(entry.getX(), entry.getY());
            highlights.add(new ChartHighlight(entry.getX(), entry.getY(),
                    (float) pixels.x, (float) pixels.y,
                    dataSetIndex, dataSet.getAxisDependency()));
        }

        return highlights;
    }

    /**
     * Returns the Highlight nearest to the touch position on the given axis, or null if none
     * is closer than minSelectionDistance.
     *
     * @param closestValues All Highlights.
     * @param x             X touch position.
     * @param y             Y Touch position.
     */
    public ChartHighlight getNearestHighlight(List<ChartHighlight> closestValues, float x, float y,
                                         AxisDependency axis, float minSelectionDistance) {

        ChartHighlight closest = null;
        // Starting at the limit means a candidate must be strictly closer than
        // minSelectionDistance. Because the comparison is strict, the earlier candidate wins a
        // tie. A null axis accepts candidates from both axes.
        float distance = minSelectionDistance;

        for (int i = 0; i < closestValues.size(); i++) {

            ChartHighlight high = closestValues.get(i);

            if (axis == null || high.getAxisDependency() == axis) {
                float cDistance = getDistance(x, y, high.getPixelX(), high.getPixelY());

                if (cDistance < distance) {
                    closest = high;
                    distance = cDistance;
                }
            }
        }

        return closest;
    }

    protected float getDistance(float x1, float y1, float x2, float y2) {
        // Plain Euclidean distance in pixels; for example, (0,0) to (3,4) gives 5.
        return (float) Math.hypot(x1 - x2, y1 - y2);
    }

    protected ChartData getProviderData() {
        return provider.getData();
    }
}
