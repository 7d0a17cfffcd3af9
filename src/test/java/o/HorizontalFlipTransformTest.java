/*
 * Builds HorizontalFlipTransform's matrix from a transaction, then maps a point through it, first
 * plain and then mirrored.
 */
package o;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The horizontal chart's offset matrix, plain and mirrored. */
@RunWith(RobolectricTestRunner.class)
public class HorizontalFlipTransformTest {

    /**
     * The point is wrapped in an array because mapPoints transforms the array in place.
     */
    private float[] map(HorizontalFlipTransform transform, float x, float y) {
        float[] point = {x, y};
        transform.valueOf.mapPoints(point);
        return point;
    }

    @Test
    public void invertedMirrorsFromTheRightEdgeWithoutStacking() {
        HorizontalFlipTransform transform = new HorizontalFlipTransform(new transaction(200f, 100f, 10f, 20f, 5f));
        // With values(false), the point (30, 0) maps to (40, 95).
        transform.values(false);
        assertArrayEquals(new float[] {40f, 95f}, map(transform, 30f, 0f), 0.001f);
        transform.values(true);
        // The second values(true) call must not compound the first. After two calls the result is
        // still a single mirror, (150, 95).
        transform.values(true);
        assertArrayEquals(new float[] {150f, 95f}, map(transform, 30f, 0f), 0.001f);
    }
}
