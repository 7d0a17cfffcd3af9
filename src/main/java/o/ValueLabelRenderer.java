/*
 * Draws chart data as labels placed at each entry's pixel position, plus formatted value text,
 * icons and highlight lines. drawData hands each on-screen point of every visible set to that
 * set's ValueRenderer. drawValues separately draws formatted labels and icons over the visible
 * entry range that ResultCallback holds. drawHighlighted draws lines for chosen entries and
 * records their pixel positions on the highlight. All of them map values to pixels through the
 * transformer for the set's axis and scale Y by the animator's phase.
 */
package o;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

import app.ChartTransformer;
import app.ChartViewport;
import app.DoublePoint;
import app.FloatPoint;

public class ValueLabelRenderer extends BaseChartRenderer {

    protected AxisProvider dataProvider;

    /**
     * Two-slot (x, y) buffer reused for every entry and overwritten in place by the transformer,
     * so no array is allocated per point.
     */
    float[] pointBuffer = new float[2];


    public ValueLabelRenderer(AxisProvider dataProvider, ChartAnimator animator,
                              ChartViewport viewPortHandler) {
        super(animator, viewPortHandler);
        this.dataProvider = dataProvider;
    }


    /**
     * Nothing to prepare, because drawDataSet works through pointBuffer.
     */
    @Override
    public void initBuffers() {
    }

    @Override
    public void drawData(Canvas canvas) {

        for (IChartDataSet set : dataProvider.getData().getDataSets()) {

            if (set.isVisible()) {
                drawDataSet(canvas, set);
            }
        }
    }


    protected void drawDataSet(Canvas c, IChartDataSet chart) {
        // Empty sets return before any transformer lookup.
        if (chart.getEntryCount() < 1)
            return;

        // get the transformer for the chart
        ChartViewport handler = viewPortHandler;
        ChartTransformer transformer = dataProvider.getTransformer(chart.getAxisDependency());


        // get the phase
        float phaseY = animator.getPhaseY();


        ValueRenderer valueRenderer = chart.getValueRenderer();
        // A set without a value renderer draws nothing in this pass.
        if (valueRenderer == null)
            return;


        // draw the data
        int max = (int) Math.min(Math.ceil((float) (chart.getEntryCount()) * animator.getPhaseX()),
                (float) chart.getEntryCount());
        // Only the first ceil(count * phaseX) entries are visited, capped at the count; 10 entries
        // with phaseX 0.35 give ceil(3.5) = 4, indices 0 to 3.
        for (int j = 0; j < max; j++) {
            // get the entry to draw
            Entry e = chart.getEntryForIndex(j);
            pointBuffer[0] = e.getX();
            // Y is scaled by phaseY before the transform, so labels move with the animation;
            // pointValuesToPixel then replaces both slots with pixel coordinates.
            pointBuffer[1] = e.getY() * phaseY;
            transformer.pointValuesToPixel(pointBuffer);

            // The first point past the right bound ends the loop, so no later entry in this set is
            // drawn. Points failing the left or Y checks below skip only themselves.
            if (!handler.isInBoundsRight(pointBuffer[0])) {
                break;
            }

            if (!handler.isInBoundsLeft(pointBuffer[0])
                    || !handler.isInBoundsY(pointBuffer[1]))
                continue;

            valuePaint.setColor(chart.getColor(j / 2));

            valueRenderer.drawValue(c, chart, pointBuffer[0],
                    pointBuffer[1], valuePaint);
        }
    }


    @Override
    public void drawValues(Canvas c) {
        // Nothing is drawn until isReady accepts the provider.
        if (isReady(dataProvider)) {
            List<IChartDataSet> dataSets = dataProvider.getData().getDataSets();
            for (int i = 0; i < dataProvider.getData().getDataSetCount(); i++) {

                IChartDataSet dataSet = dataSets.get(i);

                if (!isReady(dataSet) || dataSet.getEntryCount() < 1) {
                    continue;
                }
                prepareDataSet(dataSet);

                // get the positions
                ResultCallback.set(dataProvider, dataSet);

                // ResultCallback.set, just above, stores the visible min and max entry indices in
                // static fields. Both getTransformedValues and the entry lookups below depend on
                // them, so it must run first.
                ChartTransformer trans = dataProvider.getTransformer(dataSet.getAxisDependency());

                // valuePoints holds x,y pairs that start at entry min, so pair j/2 belongs to
                // entry j/2 + min; with min 5, valuePoints[6] and [7] belong to entry 8.
                float[] valuePoints = trans.getTransformedValues(dataSet, this.animator.getPhaseX(), this.animator.getPhaseY(), ResultCallback.min, ResultCallback.max);

                float yOffset = ChartUtils.convertDpToPixel(dataSet.getYOffset());

                ValueFormatter formatter = dataSet.getValueFormatter();

                // A separate point is taken so that converting to pixels leaves the set's own
                // offset unchanged; it is handed back with recycle after the loop.
                FloatPoint iconsOffset = FloatPoint.obtain(dataSet.getIconsOffset().x, dataSet.getIconsOffset().y);
                iconsOffset.x = ChartUtils.convertDpToPixel(iconsOffset.x);
                iconsOffset.y = ChartUtils.convertDpToPixel(iconsOffset.y);

                for (int j = 0; j < valuePoints.length; j += 2) {

                    // As in drawDataSet, the first point past the right edge stops this set, while
                    // points off the left edge or out of Y range skip only themselves.
                    if (!viewPortHandler.isInBoundsRight(valuePoints[j]))
                        break;

                    if (!viewPortHandler.isInBoundsLeft(valuePoints[j]))
                        continue;

                    if (!viewPortHandler.isInBoundsY(valuePoints[j + 1]))
                        continue;

                    Entry entry = dataSet.getEntryForIndex(j / 2 + ResultCallback.min);

                    if (dataSet.isDrawValuesEnabled()) {
                        // The label is drawn yOffset pixels above the point and colored by the
                        // entry's own index.
                        String valueText = formatter.getPointLabel(entry);

                        // draw the value
                        drawValue(c, valueText, valuePoints[j], valuePoints[j + 1] - yOffset, dataSet.getValueTextColor(j / 2 + ResultCallback.min));
                    }

                    // Icons do not depend on the value-label flag; they are placed at the point
                    // shifted by the converted icons offset.
                    if (entry.getIcon() != null && dataSet.isDrawIconsEnabled()) {

                        Drawable icon = entry.getIcon();

                        ChartUtils.drawImage(
                                c,
                                icon,
                                (int) (valuePoints[j] + iconsOffset.x),
                                (int) (valuePoints[j + 1] + iconsOffset.y),
                                icon.getIntrinsicWidth(),
                                icon.getIntrinsicHeight());
                    }
                }

                FloatPoint.recycle(iconsOffset);
            }
        }
    }

    /**
     * Uses textPaint, not the valuePaint that drawDataSet colors, and draws with the given point
     * as the text origin.
     */
    public void drawValue(Canvas c, String valueText, float x, float y, int color) {
        textPaint.setColor(color);
        c.drawText(valueText, x, y, textPaint);
    }

    @Override
    public void drawExtras(Canvas c) {
    }


    @Override
    public void drawHighlighted(Canvas c, ChartHighlight[] indices) {
        ChartData chartData = dataProvider.getData();

        // Skips any highlight whose set is missing, has highlighting turned off, or whose entry
        // fails the X-bounds check.
        for (ChartHighlight high : indices) {

            IChartDataSet dataSet = (IChartDataSet) chartData.getDataSetByIndex(high.getDataSetIndex());

            if (dataSet == null || !dataSet.isHighlightEnabled())
                continue;


            Entry e = dataSet.getEntryForXValue(high.getPosition(), high.getY());

            if (!isInBoundsXEntry(e, dataSet))
                continue;

            // Y is scaled by phaseY so the highlight follows the animated point, and the pixel
            // position is stored with setDraw before the lines are drawn.
            DoublePoint pix = dataProvider.getTransformer(dataSet.getAxisDependency()).getPixelForValues(e.getX(), e.getY() * animator.getPhaseY());

            high.setDraw((float) pix.x, (float) pix.y);

            // draw the lines
            drawHighlightLines(c, (float) pix.x, (float) pix.y, dataSet);


        }
    }
}
