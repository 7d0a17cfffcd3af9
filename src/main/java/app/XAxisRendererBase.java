/*
 * Computes round-numbered label values for an x range, stores them on the XAxis, and draws grid
 * lines and single labels from them. Subclasses supply label measuring, positions and the clip
 * rect. computeAxisValues must run before renderGridLines, which reads the count and values it
 * wrote.
 */
package app;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import com.github.mikephil.charting.components.XAxis;

/**
 * Base of the x-axis renderers: the paints and buffers they draw with, the label values that an
 * axis range gives, and the grid lines drawn at those values. Where the labels, the axis line and
 * the limit lines go is the subclass's part.
 */
public abstract class XAxisRendererBase {
    protected final ChartViewport viewport;
    protected final ChartTransformer transformer;
    protected final XAxis axis;
    /**
     * axis and xAxis are set to the same XAxis object.
     */
    protected final XAxis xAxis;

    protected final Paint axisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint gridPaint = new Paint();
    protected final Paint axisLinePaint = new Paint();
    protected final Paint limitLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected final RectF gridClippingRect = new RectF();
    protected final RectF limitLineClippingRect = new RectF();
    protected final float[] limitLineBuffer = new float[2];
    private final Path gridLinePath = new Path();

    public XAxisRendererBase(ChartViewport viewport, XAxis xAxis, ChartTransformer transformer) {
        this.viewport = viewport;
        this.transformer = transformer;
        this.axis = xAxis;
        this.xAxis = xAxis;
        gridPaint.setColor(Color.GRAY);
        gridPaint.setStyle(Paint.Style.STROKE);
        axisLinePaint.setStyle(Paint.Style.STROKE);
    }

    public abstract void computeAxis(float min, float max, boolean inverted);

    protected abstract void computeLabelSize();

    public abstract void renderAxisLabels(Canvas canvas);

    protected abstract void drawLabels(Canvas canvas, float position, FloatPoint anchor);

    public abstract RectF getGridClippingRect();

    protected abstract void drawGridLine(Canvas canvas, float x, float y, Path clippingPath);

    public abstract void renderAxisLine(Canvas canvas);

    public abstract void renderLimitLines(Canvas canvas);

    /**
     * Sets the axis's label values for the range: at most its label count of them, a round
     * interval apart (1, 2, 5 or 10 times a power of ten), then measures the labels.
     */
    protected void computeAxisValues(float min, float max) {
        double range = Math.abs(max - min);
        int labelCount = xAxis.getLabelCount();
        // No labels, or a zero or infinite range, leaves empty arrays and a count of 0, so
        // renderGridLines draws nothing; the labels are still measured.
        if (labelCount <= 0 || range <= 0 || Double.isInfinite(range)) {
            xAxis.HaptikSDK$c = new float[0];
            xAxis.ag$a = new float[0];
            xAxis.onXdkEvent = 0;
            computeLabelSize();
            return;
        }

        // For example, a range of 100 over 6 labels gives a raw interval of 16.67, which rounds to
        // 20.
        double interval = roundInterval(range / labelCount);
        // The ends are snapped inward to multiples of the interval, whichever way min and max are
        // given; for example, 3 to 97 with interval 20 gives 20 and 80.
        double first = Math.ceil(Math.min(min, max) / interval) * interval;
        double last = Math.floor(Math.max(min, max) / interval) * interval;
        // Math.round absorbs division error: 0.3 / 0.1 is 2.9999999999999996, which rounds to 3
        // for a count of 4.
        int count = (int) Math.round((last - first) / interval) + 1;

        xAxis.onXdkEvent = count;
        xAxis.HaptikSDK$c = new float[count];
        xAxis.ag$a = new float[count];
        for (int i = 0; i < count; i++) {
            // Each value comes from its index rather than a running sum, so error doesn't build
            // up; the second array holds each value plus half an interval.
            float value = (float) (first + i * interval);
            xAxis.HaptikSDK$c[i] = value;
            xAxis.ag$a[i] = value + (float) interval / 2f;
        }
        // digits gets the decimal places the interval needs: 0.5 gives 1, 0.05 gives 2, and 20
        // gives 0.
        xAxis.digits = interval < 1 ? (int) Math.ceil(-Math.log10(interval)) : 0;

        computeLabelSize();
    }

    private static double roundInterval(double rawInterval) {
        // For example, raw 0.23 has magnitude 0.1 and fraction 2.3, so the interval is 0.5; raw
        // 3.7 gives 5, and raw 6 gives 10.
        double magnitude = Math.pow(10, Math.floor(Math.log10(rawInterval)));
        double fraction = rawInterval / magnitude;
        if (fraction > 5) {
            return 10 * magnitude;
        } else if (fraction > 2) {
            return 5 * magnitude;
        } else if (fraction > 1) {
            return 2 * magnitude;
        }
        return magnitude;
    }

    /** Draws one grid line at each label value, clipped to the grid's rect. */
    public void renderGridLines(Canvas canvas) {
        // Returns before the canvas is saved when the axis check is false or there are no values.
        if (!xAxis.onMessageChannelReady() || xAxis.onXdkEvent == 0) {
            return;
        }
        // save and restoreToCount keep the clip from reaching later drawing on the canvas.
        int restoreCount = canvas.save();
        canvas.clipRect(getGridClippingRect());

        // Each value is written twice as an x, y pair because the transformer works on flat pairs;
        // the same array is then read back as pixels.
        float[] positions = new float[xAxis.onXdkEvent * 2];
        for (int i = 0; i < positions.length; i += 2) {
            positions[i] = xAxis.HaptikSDK$c[i / 2];
            positions[i + 1] = xAxis.HaptikSDK$c[i / 2];
        }
        transformer.pointValuesToPixel(positions);

        gridPaint.setStrokeWidth(xAxis.HaptikSDK$a());
        // The path is reset once per pass, and every drawGridLine call receives the same path.
        gridLinePath.reset();
        for (int i = 0; i < positions.length; i += 2) {
            drawGridLine(canvas, positions[i], positions[i + 1], gridLinePath);
        }
        canvas.restoreToCount(restoreCount);
    }

    /**
     * Draws the label so that the anchor's fractions of its box (0 left or top, 1 right or bottom)
     * sit at x, y, turned about that point by the given degrees.
     */
    protected void drawLabel(Canvas canvas, String label, float x, float y, FloatPoint anchor,
            float angleDegrees) {
        Rect bounds = new Rect();
        axisLabelPaint.getTextBounds(label, 0, label.length(), bounds);
        Paint.Align align = axisLabelPaint.getTextAlign();
        // The offsets below assume left-aligned text, so the paint is switched to LEFT and its
        // alignment is restored at the end.
        axisLabelPaint.setTextAlign(Paint.Align.LEFT);

        // For example, anchor (0.5, 1) with bounds 40 by 12, left 1 and top -10 puts the text
        // start at x - 21 and the baseline at y - 2, so the box's bottom centre lands on x, y.
        float left = x - anchor.x * bounds.width() - bounds.left;
        float baseline = y - anchor.y * bounds.height() - bounds.top;
        if (angleDegrees != 0f) {
            canvas.save();
            // The rotation is about x, y, so the anchored point stays in place while the text
            // turns around it.
            canvas.rotate(angleDegrees, x, y);
            canvas.drawText(label, left, baseline, axisLabelPaint);
            canvas.restore();
        } else {
            canvas.drawText(label, left, baseline, axisLabelPaint);
        }
        axisLabelPaint.setTextAlign(align);
    }
}
