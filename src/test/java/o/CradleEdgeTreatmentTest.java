/*
 * Renders the edge treatment into an Android Path and measures it with native graphics, so the
 * geometry is checked on real path lengths and points. The edge helper asks for a 300 px edge
 * centred at 150. The test samples the path every quarter pixel to find its lowest point.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;

import com.google.android.material.shape.ShapePath;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The bottom bar's top edge: a straight line without a FAB, a cradle dipping around one. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CradleEdgeTreatmentTest {
    private static Path edge(CradleEdgeTreatment treatment) {
        ShapePath shapePath = new ShapePath();
        // The arguments are length, centre and interpolation, as in Material's
        // EdgeTreatment.getEdgePath.
        treatment.getEdgePath(300f, 150f, 1f, shapePath);
        Path path = new Path();
        shapePath.applyToPath(new Matrix(), path);
        return path;
    }

    @Test
    public void edgeIsStraightWithoutFabAndDipsAroundOne() {
        CradleEdgeTreatment treatment = new CradleEdgeTreatment(8f, 16f, 0f);
        RectF bounds = new RectF();
        Path flat = edge(treatment);
        flat.computeBounds(bounds, true);
        assertEquals(0f, bounds.height(), 0.01f);
        assertEquals(300f, new PathMeasure(flat, false).getLength(), 0.5f);

        // A 56 px FAB with 8 px margins sinks a cradle of half of 72 px below the edge.
        treatment.setFabDiameter(56f);
        PathMeasure cradle = new PathMeasure(edge(treatment), false);
        float deepest = 0f;
        float deepestX = 0f;
        float[] point = new float[2];
        // Y grows downward, so the largest y along the path marks the bottom of the cradle.
        for (float d = 0; d <= cradle.getLength(); d += 0.25f) {
            cradle.getPosTan(d, point, null);
            if (point[1] > deepest) {
                deepest = point[1];
                deepestX = point[0];
            }
        }
        // The bottom lies under the centre at x 150, and the dip makes the path longer than the
        // flat 300.
        assertEquals(36f, deepest, 0.5f);
        assertEquals(150f, deepestX, 1f);
        assertTrue(cradle.getLength() > 300f);
    }

    @Test(expected = IllegalArgumentException.class)
    public void negativeVerticalOffsetIsRefused() {
        new CradleEdgeTreatment(8f, 16f, -1f);
    }
}
