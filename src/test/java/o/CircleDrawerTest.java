/*
 * Draws a ring marker onto a 20 by 20 bitmap under Robolectric. Each test then checks the state
 * the drawer leaves on the caller's paint: the stroke width for the ring, and the style and colour
 * from whichever drawing step ran last.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CircleDrawerTest {

    /**
     * Stub style that supplies only the size, hole radius and hole colour under test.
     */
    private static MarkerStyle style(float size, float holeRadiusDp, int holeColor) {
        return new MarkerStyle() {
            @Override public float getSize() { return size; }
            @Override public float getHoleRadius() { return holeRadiusDp; }
            @Override public int getHoleColor() { return holeColor; }
        };
    }

    private final Canvas canvas = new Canvas(Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888));

    @Test
    public void aRingIsStrokedAroundAFilledHole() {
        Paint paint = new Paint();
        new CircleDrawer().draw(canvas, style(10f, 2f, Color.RED), 10f, 10f, paint);
        // The paint ends up filled in the hole colour while the ring's stroke width is still set,
        // so the hole is drawn after the ring.
        assertEquals(3f, paint.getStrokeWidth(), 0f);
        assertEquals(Paint.Style.FILL, paint.getStyle());
        assertEquals(Color.RED, paint.getColor());
    }

    @Test
    public void theNoHoleColourLeavesOnlyTheRingAndSizeZeroFills() {
        Paint paint = new Paint();
        paint.setColor(Color.BLUE);
        // With this hole colour no hole is filled: the paint stays in stroke style and keeps the
        // caller's blue.
        new CircleDrawer().draw(canvas, style(10f, 2f, 1122867), 10f, 10f, paint);
        assertEquals(Paint.Style.STROKE, paint.getStyle());
        assertEquals(Color.BLUE, paint.getColor());

        // A size of zero switches the paint to fill without touching the caller's colour.
        new CircleDrawer().draw(canvas, style(0f, 2f, Color.RED), 10f, 10f, paint);
        assertEquals(Paint.Style.FILL, paint.getStyle());
        assertEquals(Color.BLUE, paint.getColor());
    }
}
