/*
 * Highlight finder for bar data sets, including stacked ones. getHighlight turns a touch point
 * into chart values, asks for the closest highlight, and hands stacked data sets off to buildSize.
 * buildHighlights collects entries at an x value, falling back to the nearest entry under the
 * given rounding.
 */
package o;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

import app.DoublePoint;

public class ResourcesCompat extends parseTileMode {

    public ResourcesCompat(inflateColorStateList mChart) {
        super(mChart);
    }

    @Override
    public ChartHighlight getHighlight(float x, float y) {
        ChartData valueProvider = provider.getData();

        // The touch coordinates are passed y first, and pos.y is then used as the x value to
        // search.
        DoublePoint pos = getPointValue(y, x);

        ChartHighlight closest = getHighlightForX((float) pos.y, y, x);

        if (closest == null) {
            return null;
        }

        ResourcesCompat$ImplApi29 set = (ResourcesCompat$ImplApi29) valueProvider.getDataSetByIndex(closest.getDataSetIndex());

        if (set.isStacked()) {
            return buildSize(closest, set, (float) pos.y, (float) pos.x);
        }
        DoublePoint.recycle(pos);
        return closest;
    }

    @Override
    protected List<ChartHighlight> buildHighlights(ChartDataSet set, int dataSetIndex, float xVal, DataSet.Rounding rounding) {
        ArrayList<ChartHighlight> vals = new ArrayList<ChartHighlight>();
        List entries = set.getEntriesForXValue(xVal);

        // No exact match: the nearest entry under the rounding rule is found and all entries
        // sharing its x are taken instead; if still none, an empty list returns.
        if (entries.size() == 0) {
            Entry e = set.getEntryForXValue(xVal, Float.NaN, rounding);
            if (e != null) {
                entries = set.getEntriesForXValue(e.getX());
            }
        }

        if (entries.size() == 0) {
            return vals;
        }

        for (Entry entry : (List<Entry>) entries) {

            DoublePoint pixels = provider.getTransformer(set.getAxisDependency()).getPixelForValues(entry.getY(),
                    entry.getX());

            vals.add(new ChartHighlight(entry.getX(), entry.getY(), (float) pixels.x,
                    (float) pixels.y, dataSetIndex, set.getAxisDependency()));
        }

        return vals;
    }

    @Override
    protected float getDistance(float x1, float y1, float x2, float y2) {
        // Only the second coordinate counts: points (0, 10) and (50, 13) are 3 apart.
        return Math.abs(y1 - y2);
    }
}
