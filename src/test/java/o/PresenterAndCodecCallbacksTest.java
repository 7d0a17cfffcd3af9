/*
 * Covers two small callbacks: an animation listener that clears the presenter's running animation
 * before calling its end callback, and a frame-rendered listener that passes on only the
 * presentation time.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.animation.AlphaAnimation;

import com.fentavio.storyly.storylypresenter.o_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class PresenterAndCodecCallbacksTest {

    @Test
    public void animationEndClearsTheRunningAnimationThenRunsTheEndCallback() {
        int[] ends = {0};
        o_2 presenter = new o_2(() -> {
            ends[0]++;
            return Unit.INSTANCE;
        });
        ensureMenu listener = new ensureMenu(presenter);

        // A null animation still runs the end callback.
        listener.onAnimationEnd(null);
        assertEquals(1, ends[0]);

        AlphaAnimation animation = new AlphaAnimation(0f, 1f);
        presenter.ak$a = new pruneExcessiveHistoricalRecordsIfNeeded(animation);
        animation.setAnimationListener(listener);
        listener.onAnimationEnd(animation);
        // Once the animation has ended, the holder no longer refers to it, and the end callback
        // has run a second time.
        assertNull(presenter.ak$a.valueOf);
        assertEquals(2, ends[0]);
    }

    @Test
    public void renderedFrameHandsOnItsPresentationTime() {
        List<Long> times = new ArrayList<>();
        // In the platform's onFrameRendered, the second argument is the presentation time and the
        // third is the system nano time, so only 40000 comes through.
        new setPressedItem(new setSelectorEnabled(null), times::add).onFrameRendered(null, 40_000L, 99L);
        assertEquals(List.of(40_000L), times);
    }
}
