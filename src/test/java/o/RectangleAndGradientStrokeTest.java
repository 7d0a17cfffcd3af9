/*
 * Builds two Lottie content models from hand-made animatable values and turns each into drawing
 * content with InstrumentAction on a LottieDrawable and a layer. The rectangle's path is read for
 * its bounds and length. The gradient stroke is given a line path and drawn into a real bitmap
 * under native graphics mode so that pixel colours can be sampled.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.GradientColor;
import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.model.content.ShapeStroke;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Collections;

/** Lottie rectangle shape and gradient stroke models through the contents they make. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RectangleAndGradientStrokeTest {
    @Test
    public void rectangleIsRoundedByItsRadiusAtMostHalfItsShorterSide() {
        // A radius of 20 is asked for, but the shorter side is 10, so the corners are cut to a
        // radius of 5.
        MediaSessionCompat$MediaSessionImplApi22 radius = new MediaSessionCompat$MediaSessionImplApi22(20f);
        // Position (50, 40) is the centre and (20, 10) the size, so the rectangle spans 40 to 60
        // across and 35 to 45 down.
        onVolumeChanged box = new onVolumeChanged("box", new ValueConverter<>(new PointF(50f, 40f)),
                new ShapeProperty(new PointF(20f, 10f)), radius, false);
        onPrepare content = (onPrepare) box.InstrumentAction(new LottieDrawable(), new getQueueId());
        Path path = content.valueOf();
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        assertEquals(new RectF(40f, 35f, 60f, 45f), bounds);
        // Radius 5: two straight sides of 10 and a whole circle of radius 5 in the corners.
        assertEquals(20f + 2f * (float) Math.PI * 5f, new PathMeasure(path, false).getLength(), 1f);
        assertEquals("box", content.InstrumentAction());
    }

    @Test
    public void gradientStrokeStrokesTheGroupsPathFromStartToEndColour() {
        Path line = new Path();
        line.moveTo(0f, 50f);
        line.lineTo(100f, 50f);
        getQueueId layer = new getQueueId();
        LottieDrawable drawable = new LottieDrawable();
        TrimPathContent path = new TrimPathContent(drawable, layer,
                new MediaSessionCompat$MediaSessionImplBase$MessageHandler("line", new ShapeValue(line), false));
        // A linear gradient from red at offset 0 to blue at offset 1, set between (0, 50) and
        // (100, 50), the same points as the line, with butt caps and an empty dash list.
        updateMbrAndRcc stroke = new updateMbrAndRcc("stroke", GradientType.LINEAR,
                new sendCaptioningEnabled(new GradientColor(new float[] {0f, 1f}, new int[] {Color.RED, Color.BLUE})),
                new sendExtras(100), new MediaSessionCompat$MediaSessionImplBase(new PointF(0f, 50f)),
                new MediaSessionCompat$MediaSessionImplBase(new PointF(100f, 50f)), null,
                ShapeStroke.LineCapType.BUTT, ShapeStroke.LineJoinType.MITER, 10f, Collections.emptyList(), null, false);
        onPlayFromMediaId content = (onPlayFromMediaId) stroke.InstrumentAction(drawable, layer);
        // The line content goes in the second list, which is where the stroke picks up the path it
        // draws.
        content.values(Collections.emptyList(), Collections.singletonList(path));

        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        content.draw(new Canvas(bitmap), new Matrix(), 255);
        // Samples near each end of the line at y 50: the left end must be mostly red and the right
        // end mostly blue.
        int left = bitmap.getPixel(2, 50);
        int right = bitmap.getPixel(97, 50);
        assertTrue(Color.red(left) > 200 && Color.blue(left) < 50);
        assertTrue(Color.blue(right) > 200 && Color.red(right) < 50);
        // Thirty pixels off the line, nothing is painted.
        assertEquals(0, Color.alpha(bitmap.getPixel(50, 20)));
        assertEquals("stroke", content.InstrumentAction());
    }
}
