/*
 * Tests a drawable that moves particles upward on each frame callback and speeds them up. It drops
 * particles that have left the top and stops once none remain. Particle sizes are given in dp and
 * stored in pixels. The test places particles directly in the public list and drives frames by
 * hand.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParticleDrawableTest {

    @Test
    public void particlesRiseFasterEachFrameAndExpireAboveTheTop() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ParticleDrawable drawable = new ParticleDrawable(context);
        float density = context.getResources().getDisplayMetrics().density;
        // 24 dp and 48 dp are rounded to whole pixels at the test display's density.
        assertEquals(Math.round(24 * density), drawable.minParticleSize);
        assertEquals(Math.round(48 * density), drawable.maxParticleSize);
        drawable.setBounds(new Rect(0, 0, 400, 800));

        ParticleDrawable.Particle rising = new ParticleDrawable.Particle("\u2B50");
        rising.y = 600;
        rising.size = 40;
        // With y at -100 and size 40, this particle lies wholly above the top edge.
        ParticleDrawable.Particle gone = new ParticleDrawable.Particle("\u2B50");
        gone.y = -100;
        gone.size = 40;
        drawable.particles.add(rising);
        drawable.particles.add(gone);

        // The first frame only records the time.
        drawable.doFrame(0);
        assertEquals(600f, rising.y, 0f);
        assertEquals(2, drawable.particles.size());
        // Every doFrame call passes 0, so the 20 ms sleep is what gives the second frame elapsed
        // time to move by.
        Thread.sleep(20);
        drawable.doFrame(0);
        assertTrue(rising.speed > 0);
        assertTrue(rising.y < 600);
        // Only the particle above the top was dropped.
        assertEquals(1, drawable.particles.size());
        drawable.draw(new Canvas(Bitmap.createBitmap(400, 800, Bitmap.Config.ARGB_8888)));

        drawable.particles.clear();
        drawable.running = true;
        drawable.doFrame(0);
        // With no particles left, the frame loop stops itself.
        assertFalse(drawable.running);
    }
}
