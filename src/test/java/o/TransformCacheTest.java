/*
 * Checks a cache of head poses keyed by timestamp and given as angle-axis vectors. The first pose
 * read sets the reference heading, and later poses give a rotation relative to it. After clear(),
 * the next pose becomes the new reference. Results are compared as 4x4 matrices within a small
 * tolerance.
 */
package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.opengl.Matrix;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Head poses are aligned to the heading of the first pose read after construction or clear(). */
@RunWith(RobolectricTestRunner.class)
public class TransformCacheTest {

    /**
     * A column-major rotation matrix about the Y axis by the given degrees, built with
     * android.opengl.Matrix.
     */
    private static float[] yaw(float degrees) {
        float[] m = new float[16];
        Matrix.setRotateM(m, 0, degrees, 0f, 1f, 0f);
        return m;
    }

    @Test
    public void laterPosesTurnRelativeToTheFirstHeading() {
        TransformCache cache = new TransformCache();
        float[] result = new float[16];
        // Before any pose is put, nothing can be read for time 0, so false is returned.
        assertFalse(cache.getTransform(result, 0L));

        float[] identity = new float[16];
        Matrix.setIdentityM(identity, 0);
        // Angle-axis vectors about Y; the cache negates Y, so +0.5 rad turns by about -28.6 degrees.
        cache.put(10L, new float[] {0f, 0.5f, 0f});
        assertTrue(cache.getTransform(result, 10L));
        // The first pose read becomes the reference, so it maps to identity whatever its angle.
        assertArrayEquals(identity, result, 1e-5f);

        cache.put(20L, new float[] {0f, 0.8f, 0f});
        assertTrue(cache.getTransform(result, 20L));
        // 0.8 minus the reference 0.5 leaves 0.3 rad about Y. Negated, that is -0.3 rad, about
        // -17.2 degrees.
        assertArrayEquals(yaw((float) Math.toDegrees(-0.3)), result, 1e-5f);

        cache.clear();
        cache.put(30L, new float[] {0f, 0.8f, 0f});
        assertTrue(cache.getTransform(result, 30L));
        // After clear(), the same 0.8 pose is the first one read, so it gives identity again.
        assertArrayEquals(identity, result, 1e-5f);
    }
}
