/*
 * Renders a horizontal chart's x axis in a fixed viewport and reads the computed values straight
 * off XAxis. Drawing goes to a RecordingCanvas, which records each text with its position and
 * alignment and counts paths. setUp builds a fresh viewport, transformer and axis for each test.
 * The renderer keeps these references, so changing the viewport's scale later changes what
 * computeAxis sees.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The vertical x axis of a horizontal chart: its label values, labels and limit lines. */
@RunWith(RobolectricTestRunner.class)
public class XAxisRendererTest {
    /** Records the text and paths drawn on it. */
    private static final class RecordingCanvas extends Canvas {
        /**
         * The indexes of texts, textPositions and textAligns line up, one entry per drawText call.
         */
        final List<String> texts = new ArrayList<>();
        final List<float[]> textPositions = new ArrayList<>();
        final List<Paint.Align> textAligns = new ArrayList<>();
        int paths;

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            texts.add(text);
            textPositions.add(new float[]{x, y});
            textAligns.add(paint.getTextAlign());
        }

        @Override
        public void drawPath(Path path, Paint paint) {
            // Paths are only counted; their shape is not inspected.
            paths++;
        }
    }

    private ChartViewport viewport;
    private ChartTransformer transformer;
    private XAxis xAxis;
    private XAxisRenderer renderer;

    @Before
    public void setUp() {
        // Content from (40, 10) to (360, 210); values 0..100 run from the bottom to the top.
        viewport = new ChartViewport();
        // The content spans 40..360 across and 10..210 down, so value v sits at y = 210 - 2v.
        viewport.setChartDimens(400f, 220f, 40f, 10f, 40f, 10f);
        transformer = new ChartTransformer(viewport);
        transformer.prepareMatrix(0f, 1f, 0f, 100f);
        xAxis = new XAxis();
        renderer = new XAxisRenderer(viewport, xAxis, transformer);
    }

    @Test
    public void labelValuesComeFromTheRangeOrFromTheVisibleContentWhenZoomed() {
        // Unzoomed, the given 0..100 range is used and split into six values 20 apart.
        renderer.computeAxis(0f, 100f, false);
        assertArrayEquals(new float[]{0f, 20f, 40f, 60f, 80f, 100f}, xAxis.HaptikSDK$c, 0.001f);
        // onMessageChannelReady only needs to be positive here; its exact value is not checked.
        assertTrue(xAxis.onMessageChannelReady > 0);

        // Zoomed in, the given range is ignored: the content's bottom and top edges show 0 and
        // 100, and an inverted axis gives the same values.
        viewport.setScaleY(2f);
        renderer.computeAxis(500f, 900f, true);
        assertArrayEquals(new float[]{0f, 20f, 40f, 60f, 80f, 100f}, xAxis.HaptikSDK$c, 0.001f);
    }

    @Test
    public void bottomLabelsSitLeftOfTheContentAtTheirValuesHeight() {
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        renderer.computeAxis(0f, 100f, false);
        RecordingCanvas canvas = new RecordingCanvas();
        renderer.renderAxisLabels(canvas);

        // There is one text per computed value, in ascending order.
        assertEquals(6, canvas.texts.size());
        assertEquals("0", canvas.texts.get(0));
        assertEquals("100", canvas.texts.get(5));
        for (float[] position : canvas.textPositions) {
            // Every label's x lies left of the content's left edge at 40.
            assertTrue(position[0] < 40f);
        }
        // 100 is at the content's top edge (y 10), 0 at its bottom (y 210).
        assertTrue(canvas.textPositions.get(5)[1] < canvas.textPositions.get(0)[1]);
        // Allows up to 20 pixels for the text's baseline offset.
        assertTrue(Math.abs(canvas.textPositions.get(5)[1] - 10f) < 20f);
    }

    @Test
    public void limitLineIsDrawnWithItsLabelByItsPosition() {
        LimitLine line = new LimitLine(50f, "Target");
        // 50 maps to y = 210 - 2 × 50 = 110, the middle of the content.
        xAxis.addLimitLine(line);
        RecordingCanvas canvas = new RecordingCanvas();
        renderer.renderLimitLines(canvas);

        // The line is drawn as one path.
        assertEquals(1, canvas.paths);
        assertEquals("Target", canvas.texts.get(0));
        // Right-top labels end short of the content's right edge, above the line at y 110.
        assertEquals(Paint.Align.RIGHT, canvas.textAligns.get(0));
        assertTrue(canvas.textPositions.get(0)[0] < 360f);
        assertTrue(canvas.textPositions.get(0)[1] < 110f);

        line.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_BOTTOM);
        // A new canvas, so the index 0 checks below see only this render.
        canvas = new RecordingCanvas();
        renderer.renderLimitLines(canvas);
        assertEquals(Paint.Align.LEFT, canvas.textAligns.get(0));
        assertTrue(canvas.textPositions.get(0)[0] > 40f);
        assertTrue(canvas.textPositions.get(0)[1] > 110f);
    }
}
