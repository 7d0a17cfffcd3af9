/*
 * Tests two layout helpers with worked numbers. START_INSIDE builds a matrix that fits a child
 * inside the parent rect at its top-left corner without enlarging it. ClampedEdgeResolver picks an
 * edge from the signs of a motion and pins it to 0 when that side has an inset. The bounds and
 * motion helpers build anonymous implementations from plain numbers.
 */
package app;

import static org.junit.Assert.assertEquals;

import android.graphics.Matrix;
import android.graphics.Rect;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScaleAndEdgeTest {

    private static float[] values(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        return values;
    }

    @Test
    public void startInsideShrinksLargeChildrenAndNeverEnlargesSmallOnes() {
        Rect parent = new Rect(10, 20, 110, 70);
        // The parent is 100x50 at (10, 20), so a 400x100 child scales by min(100/400, 50/100) =
        // 0.25 and moves to the parent's top-left corner.
        float[] large = values(StartInsideScaleType.START_INSIDE.getTransform(new Matrix(), parent, 400, 100, 0, 0));
        assertEquals(0.25f, large[Matrix.MSCALE_X], 1e-6f);
        assertEquals(0.25f, large[Matrix.MSCALE_Y], 1e-6f);
        assertEquals(10f, large[Matrix.MTRANS_X], 1e-6f);
        assertEquals(20f, large[Matrix.MTRANS_Y], 1e-6f);

        // A 20x10 child would fit at 5x, but the scale is capped at 1.
        float[] small = values(StartInsideScaleType.START_INSIDE.getTransform(new Matrix(), parent, 20, 10, 0, 0));
        assertEquals(1f, small[Matrix.MSCALE_X], 1e-6f);
        assertEquals("start_inside", StartInsideScaleType.START_INSIDE.toString());
    }

    private static EdgeBounds bounds(float start, float end, float insetStart, float insetEnd) {
        EdgeInsets insets = new EdgeInsets() {
            public float start() { return insetStart; }
            public float end() { return insetEnd; }
        };
        return new EdgeBounds() {
            public float start() { return start; }
            public float end() { return end; }
            public EdgeInsets insets() { return insets; }
        };
    }

    private static EdgeMotion motion(float leading, float trailing) {
        return new EdgeMotion() {
            public float leading() { return leading; }
            public float trailing() { return trailing; }
        };
    }

    @Test
    public void clampedEdgeSettlesOnTheEdgeTheMotionPointsTo() {
        ClampedEdgeResolver resolver = new ClampedEdgeResolver();
        // A positive trailing value selects the end, 90; a negative one selects the start, 10.
        assertEquals(90f, resolver.resolve(motion(-1f, 2f), bounds(10f, 90f, 0f, 0f)), 0f);
        assertEquals(10f, resolver.resolve(motion(-1f, -2f), bounds(10f, 90f, 0f, 0f)), 0f);
        // An inset on the chosen side pins the edge to 0.
        assertEquals(0f, resolver.resolve(motion(-1f, 2f), bounds(10f, 90f, 0f, -5f)), 0f);
        assertEquals(0f, resolver.resolve(motion(-1f, -2f), bounds(10f, 90f, 5f, 0f)), 0f);
        // Edges moving apart settle nowhere.
        assertEquals(0f, resolver.resolve(motion(1f, -1f), bounds(10f, 90f, 0f, 0f)), 0f);
    }
}
