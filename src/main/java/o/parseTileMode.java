/*
 * Resolves touch positions on a bar chart into highlights, refining the base highlighter's result
 * for stacked bars. getHighlight asks the superclass for the nearest entry and converts the touch
 * into chart values. For a stacked data set, buildSize picks the stack segment holding the touch's
 * y value. It then places the highlight at that segment's end, converted to pixels by the axis
 * transformer.
 */
package o;

import com.github.mikephil.charting.data.BarEntry;

import app.DoublePoint;

public class parseTileMode extends DataHighlighter<inflateColorStateList> {
    public parseTileMode(inflateColorStateList provider) {
        super(provider);
    }

    @Override
    public ChartHighlight getHighlight(float f, float f2) {
        ChartHighlight size = super.getHighlight(f, f2);
        if (size == null) {
            return null;
        }
        DoublePoint touchValues = getPointValue(f, f2);
        ResourcesCompat$ImplApi29 dataSet = provider.getData().getDataSetByIndex(size.getDataSetIndex());
        // Only stacked sets need a segment chosen; otherwise the pooled point is returned to its
        // pool and the base highlight stands.
        if (dataSet.isStacked()) {
            return buildSize(size, dataSet, (float) touchValues.x, (float) touchValues.y);
        }
        DoublePoint.recycle(touchValues);
        return size;
    }

    public ChartHighlight buildSize(ChartHighlight size, ResourcesCompat$ImplApi29 dataSet, float f, float f2) {
        BarEntry entry = dataSet.getEntryForXY(f, f2);
        if (entry == null) {
            return null;
        }
        if (entry.ah$a() == null) {
            return size;
        }
        getCachedFont[] fonts = entry.values();
        if (fonts.length <= 0) {
            return null;
        }
        // The chosen segment index goes into the new highlight as its stack index.
        int findFontIndex = findFontIndex(fonts, f2);
        // The segment's end value, at the base highlight's x position, is turned into the pixel
        // point where the highlight is drawn.
        DoublePoint pixels = provider.getTransformer(dataSet.getAxisDependency()).getPixelForValues(size.getPosition(), fonts[findFontIndex].end);
        ChartHighlight stackedSize = new ChartHighlight(entry.HaptikSDK$d(), entry.Instrument(), (float) pixels.x, (float) pixels.y, size.getDataSetIndex(), findFontIndex, size.getAxisDependency());
        DoublePoint.recycle(pixels);
        return stackedSize;
    }

    // Index of the range containing f, else the last index if f lies beyond it, else 0
    protected int findFontIndex(getCachedFont[] fonts, float f) {
        if (fonts == null || fonts.length == 0) {
            return 0;
        }
        int i = 0;
        for (getCachedFont font : fonts) {
            if (font.contains(f)) {
                return i;
            }
            i++;
        }
        int max = Math.max(fonts.length - 1, 0);
        // Example with segments spanning 0 to 5 and 5 to 9: if neither contains f and f is 12, it
        // lies past 9 and gives index 1; if f is -3 it gives 0.
        return f > fonts[max].end ? max : 0;
    }

    @Override
    protected float getDistance(float f, float f2, float f3, float f4) {
        // Only horizontal distance counts, so a touch anywhere in a bar's column matches that bar
        // whatever its height.
        return Math.abs(f - f3);
    }

    @Override
    protected ChartData getProviderData() {
        return provider.getData();
    }
}
