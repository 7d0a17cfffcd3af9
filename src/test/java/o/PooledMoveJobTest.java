/*
 * Runs a pooled chart move job once. It checks that the job shifts the viewport so a chosen value
 * point ends at the content's top left, and that the job then returns itself to its pool.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.ChartTransformer;
import app.ChartViewport;
import app.DoublePoint;

/** The pooled move job animates a chart's viewport to a value position. */
@RunWith(RobolectricTestRunner.class)
public class PooledMoveJobTest {
    @Test
    public void runMovesTheTargetToTheContentCornerAndGoesBackToItsPool() {
        // Content 100 x 100 px shows values 0..10 both ways.
        ChartViewport viewport = new ChartViewport();
        viewport.setChartDimens(100f, 100f, 0f, 0f, 0f, 0f);
        ChartTransformer transformer = new ChartTransformer(viewport);
        transformer.prepareMatrix(0f, 10f, 0f, 10f);
        View view = new View(RuntimeEnvironment.getApplication());

        PooledMoveJob job = PooledMoveJob.obtain(viewport, 5f, 8f, transformer, view, 0f, 10f, 300L);
        job.run();
        // A second of idling lets the posted move finish before the pixel is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        // Value (5, 8) was at pixel (50, 20); it now sits at the content's top left.
        DoublePoint pixel = transformer.getPixelForValues(5f, 8f);
        assertEquals(0.0, pixel.x, 0.01);
        assertEquals(0.0, pixel.y, 0.01);
        // The finished job was recycled, so the next obtain returns the same instance whatever its
        // new arguments.
        assertSame(job, PooledMoveJob.obtain(viewport, 0f, 0f, transformer, view, 0f, 0f, 1L));
    }
}
