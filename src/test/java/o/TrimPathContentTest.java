/*
 * Checks Lottie shape contents using Robolectric's native graphics, which give real path lengths
 * and bounds. A TrimPathContent built from a 100-unit line takes a trim from the contents before
 * it through values, and valueOf returns the trimmed path, which follows later changes to the trim
 * values. A hidden shape gives an empty path. A PositionedShape creates content whose ellipse is
 * centred on its position with its given size, and the ring case's flags make that outline closed.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.ShapeTrimPath;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Lottie shape contents: a path trimmed by its group's trim paths, an ellipse around its position. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TrimPathContentTest {
    /**
     * Sums the lengths of all contours, because a trim that wraps past the end splits the path
     * into two pieces.
     */
    private static float length(Path path) {
        PathMeasure measure = new PathMeasure(path, false);
        float total = 0f;
        do {
            total += measure.getLength();
        } while (measure.nextContour());
        return total;
    }

    /**
     * Mutable one-item list, the form values takes for the contents before this one.
     */
    private static List<onAddQueueItem> contents(onAddQueueItem content) {
        List<onAddQueueItem> list = new ArrayList<>();
        list.add(content);
        return list;
    }

    @Test
    public void pathIsTrimmedAndRebuiltWhenTheTrimChanges() {
        Path line = new Path();
        line.moveTo(0f, 0f);
        line.lineTo(100f, 0f);
        getQueueId layer = new getQueueId();
        TrimPathContent content = new TrimPathContent(new LottieDrawable(), layer,
                new MediaSessionCompat$MediaSessionImplBase$MessageHandler("line", new ShapeValue(line), false));
        // Kept in a variable so the test can change the trim end after the first read.
        onSetRepeatMode<Float> end = new onSetRepeatMode<>(50f);
        // Trim start 0, end 50 and offset 90.
        onSkipToNext trim = new onSkipToNext(layer, "trim", ShapeTrimPath.Type.SIMULTANEOUSLY,
                new onSetRepeatMode<>(0f), end, new onSetRepeatMode<>(90f));
        // The trim is passed among the contents before this shape, which is how a group's trim
        // paths reach its shapes; the second list is empty.
        content.values(contents(trim), Collections.emptyList());

        // 50% of the line, moved on by a quarter (90 degrees): from 25 to 75.
        Path trimmed = content.valueOf();
        assertEquals(50f, length(trimmed), 0.5f);
        RectF bounds = new RectF();
        trimmed.computeBounds(bounds, true);
        assertEquals(25f, bounds.left, 0.5f);
        assertEquals(Path.FillType.EVEN_ODD, trimmed.getFillType());

        end.setValue(80f);
        // Now from 25 past the line's end: 25 to 100, then 0 to 5 again.
        Path wrapped = content.valueOf();
        // 80 units in total: 75 up to the line's end plus 5 from its start, which length() adds
        // across the two contours.
        assertEquals(80f, length(wrapped), 0.5f);
        wrapped.computeBounds(bounds, true);
        // The left bound drops to 0 because the second piece begins at the line's start.
        assertEquals(0f, bounds.left, 0.5f);
    }

    @Test
    public void hiddenShapeGivesAnEmptyPath() {
        Path line = new Path();
        line.lineTo(10f, 10f);
        TrimPathContent content = new TrimPathContent(new LottieDrawable(), new getQueueId(),
                new MediaSessionCompat$MediaSessionImplBase$MessageHandler("line", new ShapeValue(line), true));
        assertTrue(content.valueOf().isEmpty());
    }

    @Test
    public void positionedShapeDrawsAnEllipseOfItsSizeAroundItsPosition() {
        // Position (50, 40) and size (20, 10) give an ellipse from 40 to 60 across and 35 to 45
        // down, half the size on each side of the position.
        PositionedShape shape = new PositionedShape("dot", new ValueConverter<>(new PointF(50f, 40f)),
                new ShapeProperty(new PointF(20f, 10f)), false, false);
        onPrepare content = (onPrepare) shape.createContent(new LottieDrawable(), new getQueueId());
        RectF bounds = new RectF();
        content.valueOf().computeBounds(bounds, true);
        assertEquals(new RectF(40f, 35f, 60f, 45f), bounds);
        // InstrumentAction gives back the shape's name.
        assertEquals("dot", content.InstrumentAction());
        // With both flags false the outline is not closed; the ring case sets both to true and its
        // outline is closed.
        assertFalse(new PathMeasure(content.valueOf(), false).isClosed());

        PositionedShape closed = new PositionedShape("ring", new ValueConverter<>(new PointF(0f, 0f)),
                new ShapeProperty(new PointF(10f, 10f)), true, true);
        Path ring = ((onPrepare) closed.createContent(new LottieDrawable(), new getQueueId())).valueOf();
        assertTrue(new PathMeasure(ring, false).isClosed());
    }
}
