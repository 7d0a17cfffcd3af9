/*
 * Tests that PreloadingTarget hands itself to its clear callback once a resource is ready, through
 * a post to the main looper rather than during onResourceReady.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreloadingTargetTest {

    @Test
    public void aReadyResourceClearsTheTargetOnTheMainThread() {
        List<FixedSizeTarget<?>> cleared = new ArrayList<>();
        PreloadingTarget<String> target = PreloadingTarget.create(cleared::add, 64, 64);

        target.onResourceReady("image", null);
        // Nothing is cleared yet, since the clear is still queued on the main looper.
        assertEquals(0, cleared.size());

        // Idling the main looper runs the posted clear.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, cleared.size());
        assertSame(target, cleared.get(0));
    }
}
