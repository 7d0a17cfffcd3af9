/*
 * Renders an x axis whose labels, axis lines, grid lines and limit lines are laid out along the
 * chart's vertical direction, with axis values mapped to pixel y through the transformer.
 * computeAxis and computeLabelSize prepare the value range and the label size that the render
 * methods then use when drawing onto a Canvas. Pooled DoublePoint, FloatPoint and FloatSize
 * objects are obtained and recycled inside single calls. Shared Paint, Path, rect and buffer
 * fields are reused across calls, so each method resets whatever it reuses.
 */
package app;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;

import java.util.List;

import o.ChartUtils;

public class XAxisRenderer extends XAxisRendererBase
{
    /**
     * Reused by renderLimitLines for every line, and reset before the loop and after each draw so
     * no segments carry over.
     */
    protected Path limitLinePath = new Path();

    public XAxisRenderer(ChartViewport viewPortHandler, XAxis xAxis, ChartTransformer trans)
    {
        super(viewPortHandler, xAxis, trans);
    }

    @Override
    public void computeAxis(float min, float max, boolean inverted)
    {
        // map the visible content edges back to axis values
        if(viewport.contentWidth() > 10f && !viewport.isFullyZoomedOutY())
        {
            // Only when the content width is above 10 and y is not fully zoomed out are min and
            // max replaced by the values at the bottom and top content edges; otherwise the passed
            // range is used unchanged.
            DoublePoint p1 = transformer.getValuesByTouchPoint(viewport.getStream(), viewport.contentBottom());
            DoublePoint p2 = transformer.getValuesByTouchPoint(viewport.getStream(), viewport.contentTop());

            // When inverted is set, the value at the top edge becomes min and the value at the
            // bottom edge becomes max; otherwise it is the other way round.
            if (inverted)
            {
                min = (float)p2.y;
                max = (float)p1.y;
            }
            else
            {
                min = (float)p1.y;
                max = (float)p2.y;
            }

            // Both points come from a pool and go back to it once their y values have been copied.
            DoublePoint.recycle(p1);
            DoublePoint.recycle(p2);
        }

        computeAxisValues(min, max);
    }

    @Override
    protected void computeLabelSize()
    {
        axisLabelPaint.setTypeface(xAxis.aj$a());
        axisLabelPaint.setTextSize(xAxis.a());

        String longest = xAxis.HaptikSDK$b();
        // Measures the longest label string with the same typeface and text size used later for
        // drawing.
        FloatSize labelSize = ChartUtils.calcTextSize(axisLabelPaint, longest);
        xAxis.ak();

        float labelHeight = labelSize.getHeight();
        FloatSize rotatedSize = ChartUtils.getSizeOfRotatedRectangle(labelSize.getWidth(), labelHeight,
                xAxis.extraCallback());

        // The stored width adds 3.5 times xAxis.ak() to the rotated width and truncates: a width
        // of 40 with ak() of 5 gives 57.5, stored as 57. The height is rounded instead.
        xAxis.onMessageChannelReady = (int)(rotatedSize.getWidth() + xAxis.ak() * 3.5f);
        xAxis.onNavigationEvent =  Math.round(rotatedSize.getHeight());

        FloatSize.recycle(rotatedSize);
    }

    @Override
    public void renderAxisLabels(Canvas canvas)
    {
        // Nothing is drawn unless both xAxis flags are set.
        if(!xAxis.onMessageChannelReady() || !xAxis.getSignupData())
            return;

        // Offset from the edge coordinate, added or subtracted according to the axis position
        // below.
        float yoffset = xAxis.ak();

        axisLabelPaint.setTypeface(xAxis.aj$a());
        axisLabelPaint.setTextSize(xAxis.a());
        axisLabelPaint.setColor(xAxis.ak$b());

        FloatPoint pointF = FloatPoint.obtain(0, 0);

        if (xAxis.ICustomTabsCallback() == XAxis.XAxisPosition.TOP)
        {
            // Top
            pointF.x = 0.0f;
            // TOP draws at getIndex() plus the offset with anchor (0, 0.5); TOP_INSIDE and both
            // bottom positions use anchor x 1.
            pointF.y = 0.5f;

            drawLabels(canvas, viewport.getIndex() + yoffset, pointF);

        }
        else if (xAxis.ICustomTabsCallback() == XAxis.XAxisPosition.TOP_INSIDE)
        {
            // Top
            pointF.x = 1.0f;
            pointF.y = 0.5f;

            drawLabels(canvas, viewport.getIndex() - yoffset, pointF);
        }
        else if (xAxis.ICustomTabsCallback() == XAxis.XAxisPosition.BOTTOM)
        {
            // Bottom
            pointF.x = 1.0f;
            pointF.y = 0.5f;

            // BOTTOM subtracts the offset from getStream() while BOTTOM_INSIDE adds it, mirroring
            // TOP_INSIDE and TOP.
            drawLabels(canvas, viewport.getStream() - yoffset, pointF);

        }
        else if (xAxis.ICustomTabsCallback() == XAxis.XAxisPosition.BOTTOM_INSIDE)
        {
            // Bottom
            pointF.x = 1.0f;
            pointF.y = 0.5f;

            drawLabels(canvas, viewport.getStream() + yoffset, pointF);
        }
        else
        { // BOTH SIDED
            // Top
            pointF.x = 0.0f;
            pointF.y = 0.5f;

            // Any position not matched above draws two passes with one anchor object: first as
            // TOP, then as BOTTOM after the anchor is reset.
            drawLabels(canvas, viewport.getIndex() + yoffset, pointF);

            // Bottom
            pointF.x = 1.0f;
            pointF.y = 0.5f;

            drawLabels(canvas, viewport.getStream() - yoffset, pointF);
        }

        // Goes back to the pool only after every drawLabels pass has read it.
        FloatPoint.recycle(pointF);
    }

    @Override
    protected void drawLabels(Canvas canvas, float x, FloatPoint anchor)
    {
        float labelrotationAngleDegrees = xAxis.extraCallback();
        boolean centeringEnabled = xAxis.HaptikSDK$c();

        // The x slots stay 0 and only the y slots are filled: with 3 entries the array has length
        // 6 and values go to indices 1, 3 and 5.
        float[] positions = new float[xAxis.onXdkEvent * 2];

        for (int i = 0; i < positions.length; i += 2)
        {
            // only fill y values
            if (centeringEnabled)
            {
                // Centered mode places labels by xAxis.ag$a, but the label text is still formatted
                // from xAxis.HaptikSDK$c.
                positions[i + 1] = xAxis.ag$a[i / 2];
            }
            else
            {
                positions[i + 1] = xAxis.HaptikSDK$c[i / 2];
            }
        }

        // Converts the pairs to pixels in place, so afterwards each odd slot holds a pixel y.
        transformer.pointValuesToPixel(positions);

        for (int i = 0; i < positions.length; i += 2)
        {
            float y = positions[i + 1];

            // Labels whose pixel y falls outside the viewport's y bounds are skipped.
            if (viewport.isInBoundsY(y))
            {
                String label = xAxis.invoke().Instrument(xAxis.HaptikSDK$c[i / 2]);
                drawLabel(canvas, label, x, y, anchor, labelrotationAngleDegrees);
            }
        }
    }

    @Override
    public RectF getGridClippingRect()
    {
        // Reuses one rect: the content area grown by axis.HaptikSDK$a() at both top and bottom,
        // because a negative inset expands it.
        gridClippingRect.set(viewport.getContentRect());
        gridClippingRect.inset(0.f, -axis.HaptikSDK$a());
        return gridClippingRect;
    }

    @Override
    protected void drawGridLine(Canvas canvas, float x, float y, Path clippingPath)
    {
        // Draws a horizontal line at y from getIndex() to getStream(), then resets the shared path
        // so the next line starts empty.
        clippingPath.moveTo(viewport.getIndex(), y);
        clippingPath.lineTo(viewport.getStream(), y);

        canvas.drawPath(clippingPath, gridPaint);

        clippingPath.reset();
    }

    @Override
    public void renderAxisLine(Canvas canvas)
    {
        // Draws only when both xAxis flags are set; BOTH_SIDED passes both checks below and gets
        // two vertical lines.
        if (!xAxis.HaptikSDK$e() || !xAxis.onMessageChannelReady())
            return;

        axisLinePaint.setColor(xAxis.values());
        axisLinePaint.setStrokeWidth(xAxis.InstrumentAction());

        // Top-side positions get a vertical line at getIndex() from the content top to the content
        // bottom, and bottom-side positions get one at getStream().
        if (xAxis.ICustomTabsCallback() == XAxis.XAxisPosition.TOP
                || xAxis.ICustomTabsCallback() == XAxis.XAxisPosition.TOP_INSIDE
                || xAxis.ICustomTabsCallback() == XAxis.XAxisPosition.BOTH_SIDED)
        {
            canvas.drawLine(viewport.getIndex(), viewport.contentTop(), viewport.getIndex(), viewport.contentBottom(), axisLinePaint);
        }

        if (xAxis.ICustomTabsCallback() == XAxis.XAxisPosition.BOTTOM
                || xAxis.ICustomTabsCallback() == XAxis.XAxisPosition.BOTTOM_INSIDE
                || xAxis.ICustomTabsCallback() == XAxis.XAxisPosition.BOTH_SIDED)
        {
            canvas.drawLine(viewport.getStream(), viewport.contentTop(), viewport.getStream(), viewport.contentBottom(), axisLinePaint);
        }
    }

    /**
     * Draws the enabled limit lines and their labels.
     */
    @Override
    public void renderLimitLines(Canvas canvas)
    {
        List<LimitLine> limitLines = xAxis.ah$b();

        // A null or empty list returns before any canvas state is saved.
        if (limitLines == null || limitLines.size() <= 0)
            return;

        float[] position = limitLineBuffer;

        // Only position[1] carries a value, so converting the shared buffer yields just the limit
        // value's pixel y.
        position[0] = 0f;
        position[1] = 0f;

        Path limit = limitLinePath;
        limit.reset();

        for (int i = 0; i < limitLines.size(); i++)
        {
            LimitLine l = limitLines.get(i);
            // Disabled lines are skipped before canvas.save, so they need no matching restore.
            if(!l.onMessageChannelReady())
                continue;

            // Each enabled line saves the canvas and restores it at the end of the loop body, so
            // its clip does not affect later lines. That clip is the content area grown vertically
            // by the line's ag$a() value.
            int clipRestoreCount = canvas.save();
            limitLineClippingRect.set(viewport.getContentRect());
            limitLineClippingRect.inset(0.f, -l.ag$a());
            canvas.clipRect(limitLineClippingRect);

            limitLinePaint.setStyle(Paint.Style.STROKE);
            limitLinePaint.setColor(l.$values());
            limitLinePaint.setStrokeWidth(l.ag$a());
            limitLinePaint.setPathEffect(l.valueOf());

            // The line's value goes into the y slot and is converted to pixels; the line is then
            // drawn horizontally between getStream() and getIndex().
            position[1] = l.values();

            transformer.pointValuesToPixel(position);

            limit.moveTo(viewport.getStream(), position[1]);
            limit.lineTo(viewport.getIndex(), position[1]);

            canvas.drawPath(limit, limitLinePaint);
            limit.reset();

            String label = l.InstrumentAction();

            // Labels are drawn only when they are non-null and non-empty, after the paint switches
            // to the label's style, colour and text size with no path effect.
            if (label != null && !label.equals(""))
            {
                limitLinePaint.setStyle(l.ah$b());
                limitLinePaint.setPathEffect(null);
                limitLinePaint.setColor(l.ak$b());
                limitLinePaint.setStrokeWidth(0.5f);
                limitLinePaint.setTextSize(l.a());

                final float labelLineHeight = ChartUtils.calcTextHeight(limitLinePaint, label);
                float xOffset = ChartUtils.convertDpToPixel(4f) + l.ak();
                // xOffset is 4 dp in pixels plus l.ak(). yOffset adds the line width, the text
                // height and l.onNavigationEvent(): with 1, 10 and 2 it is 13, so top placements
                // put the baseline at y - 3 and bottom placements at y + 13.
                float yOffset = l.ag$a() + labelLineHeight + l.onNavigationEvent();

                LimitLine.LimitLabelPosition position1 = l.Instrument();

                if (position1 == LimitLine.LimitLabelPosition.RIGHT_TOP)
                {
                    // RIGHT placements right-align the text at getIndex() minus xOffset; LEFT_TOP
                    // left-aligns it at getStream() plus xOffset.
                    limitLinePaint.setTextAlign(Paint.Align.RIGHT);
                    canvas.drawText(label, viewport.getIndex() - xOffset, position[1] - yOffset + labelLineHeight, limitLinePaint);
                }
                else if (position1 == LimitLine.LimitLabelPosition.RIGHT_BOTTOM)
                {
                    limitLinePaint.setTextAlign(Paint.Align.RIGHT);
                    canvas.drawText(label, viewport.getIndex() - xOffset, position[1] + yOffset, limitLinePaint);
                }
                else if (position1 == LimitLine.LimitLabelPosition.LEFT_TOP)
                {
                    limitLinePaint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText(label,  viewport.getStream()+ xOffset, position[1] - yOffset + labelLineHeight, limitLinePaint);
                }
                else
                {
                    // Any placement other than the three above, including LEFT_BOTTOM, is
                    // left-aligned from viewport.offsetLeft() rather than getStream().
                    limitLinePaint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText(label, viewport.offsetLeft() + xOffset, position[1] + yOffset, limitLinePaint);
                }
            }
            // Restores the clip saved for this line, including when no label was drawn.
            canvas.restoreToCount(clipRestoreCount);
        }
    }
}
