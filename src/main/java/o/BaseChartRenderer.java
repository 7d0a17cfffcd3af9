/*
 * A shared base for chart renderers: subclasses fill in initBuffers and the four draw methods
 * using the paints and helpers here. For each data set, XBounds.set stores in ResultCallback the
 * index range of entries between the pixel x positions getStream() and getIndex() give. The
 * animator's x phase decides which entries count as drawn so far.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

import app.ChartTransformer;
import app.ChartViewport;
import app.DoublePoint;

/**
 * Base of the chart renderers: the animator and viewport they draw by, their paints, and the
 * range of entries of a data set that the viewport shows.
 */
public abstract class BaseChartRenderer {
    protected final ChartAnimator animator;
    protected final ChartViewport viewPortHandler;
    /** Paints the data. */
    protected final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Paints the value labels. */
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Only its stroke style is set here, in the constructor.
     */
    protected final Paint highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The entries of the data set being drawn that the viewport shows. */
    protected final XBounds ResultCallback = new XBounds();

    public BaseChartRenderer(ChartAnimator animator, ChartViewport viewPortHandler) {
        this.animator = animator;
        this.viewPortHandler = viewPortHandler;
        // Stroke style makes highlight lines draw as outlines rather than filled shapes.
        highlightPaint.setStyle(Paint.Style.STROKE);
    }

    public abstract void initBuffers();

    public abstract void drawData(Canvas canvas);

    public abstract void drawValues(Canvas canvas);

    public abstract void drawExtras(Canvas canvas);

    public abstract void drawHighlighted(Canvas canvas, ChartHighlight[] highlights);

    /** Whether the chart has data to label. */
    protected boolean isReady(AxisProvider provider) {
        // Checks only that the chart has data, not whether any data set is visible.
        return provider.getData() != null;
    }

    /** Whether the data set is shown with its value labels or icons. */
    protected boolean isReady(IChartDataSet dataSet) {
        // A hidden set is never labelled, even when its values or icons are enabled.
        return dataSet.isVisible() && (dataSet.isDrawValuesEnabled() || dataSet.isDrawIconsEnabled());
    }

    /** Sets the label paint to the data set's value text. */
    protected void prepareDataSet(IChartDataSet dataSet) {
        textPaint.setTypeface(dataSet.getValueTypeface());
        textPaint.setTextSize(dataSet.getValueTextSize());
    }

    /** Whether the entry is among those the x animation has shown so far. */
    protected boolean isInBoundsXEntry(Entry entry, IChartDataSet dataSet) {
        // The limit is entry count times phaseX. With 10 entries and phaseX 0.5 the limit is 5, so
        // indices 0 to 4 pass and index 5 onward does not. A null entry never passes.
        return entry != null && dataSet.getEntryIndex(entry) < dataSet.getEntryCount() * animator.getPhaseX();
    }

    /** Draws the highlight's lines through the point across the content. */
    protected void drawHighlightLines(Canvas canvas, float x, float y, IChartDataSet dataSet) {
        // A vertical line at x, spanning from contentTop to contentBottom.
        canvas.drawLine(x, viewPortHandler.contentTop(), x, viewPortHandler.contentBottom(), highlightPaint);
        // A horizontal line at y, between the x positions that getStream() and getIndex() give.
        canvas.drawLine(viewPortHandler.getStream(), y, viewPortHandler.getIndex(), y, highlightPaint);
    }

    /** The indices of the first and last entries that the viewport shows. */
    protected class XBounds {
        public int min;
        public int max;

        /**
         * Converts the two pixel positions at the content bottom into chart values, then looks up
         * entries. DOWN is used for the first position and UP for the second, so entries only
         * partly inside the range are still included.
         */
        public void set(AxisProvider provider, IChartDataSet dataSet) {
            ChartTransformer transformer = provider.getTransformer(dataSet.getAxisDependency());
            DoublePoint low = transformer.getValuesByTouchPoint(viewPortHandler.getStream(), viewPortHandler.contentBottom());
            DoublePoint high = transformer.getValuesByTouchPoint(viewPortHandler.getIndex(), viewPortHandler.contentBottom());
            // NaN as the closest y means entries are matched on x alone.
            Entry from = dataSet.getEntryForXValue((float) low.x, Float.NaN, DataSet.Rounding.DOWN);
            Entry to = dataSet.getEntryForXValue((float) high.x, Float.NaN, DataSet.Rounding.UP);
            // The points go back to their pool once their x has been read, so they must not be
            // used after this.
            DoublePoint.recycle(low);
            DoublePoint.recycle(high);
            // When no entry is found the index falls back to 0, so an empty set gives a min and
            // max of 0.
            min = from == null ? 0 : dataSet.getEntryIndex(from);
            max = to == null ? 0 : dataSet.getEntryIndex(to);
        }
    }
}
