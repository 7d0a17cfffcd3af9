/*
 * Checks that the font view uses the typeface carried in the spec when one is given, and otherwise
 * builds one from the requested style. Completion is reported through a callback that may only run
 * once the main looper is idled, which is why each apply is followed by a polling wait. A separate
 * test checks that the cancel action cancels its job whatever cause it is given.
 */
package com.fentavio.storyly.util.font;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import o.FontSpec;

@RunWith(RobolectricTestRunner.class)
public class FontTextViewTest {

    /**
     * Polls at most 500 times, idling the main looper and then sleeping 10 ms each round, so it
     * gives up after about five seconds. The final check fails if the callback never ran, and also
     * if it ran more than once.
     */
    private static void await(AtomicInteger done) throws InterruptedException {
        for (int i = 0; i < 500 && done.get() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(1, done.get());
    }

    @Test
    public void appliesThePreloadedTypefaceOrLoadsTheRequestedStyle() throws Exception {
        FontTextView view = new FontTextView(RuntimeEnvironment.getApplication(), null);
        AtomicInteger done = new AtomicInteger();
        view.applyFont(new FontSpec(Typeface.MONOSPACE, Typeface.NORMAL), () -> { done.incrementAndGet(); return Unit.INSTANCE; });
        await(done);
        assertSame(Typeface.MONOSPACE, view.getTypeface());

        // The counter is reset so that this wait is satisfied by the second callback and not by
        // the first one.
        done.set(0);
        // No typeface is given here, so only the requested style (BOLD) can decide the resulting
        // typeface.
        view.applyFont(new FontSpec(null, Typeface.BOLD), () -> { done.incrementAndGet(); return Unit.INSTANCE; });
        await(done);
        assertEquals(Typeface.BOLD, view.getTypeface().getStyle());
    }

    @Test
    public void cancelJobActionCancelsWhateverTheCause() {
        Job job = JobKt.Job(null);
        // A null cause is passed to show that the action cancels without looking at its argument.
        new CancelJobAction(job).invoke(null);
        assertTrue(job.isCancelled());
    }
}
