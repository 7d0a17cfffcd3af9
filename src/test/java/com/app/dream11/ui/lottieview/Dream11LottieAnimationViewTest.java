/*
 * Checks how the animation view reacts to loaded JSON. A string that cannot be parsed must call
 * the fail listener exactly once, and a valid but empty composition must make a view set to GONE
 * visible again. Each test polls for up to five seconds, idling the main looper and yielding, so
 * results handed over from the parse thread get posted and run.
 */
package com.app.dream11.ui.lottieview;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.view.View;

import java.lang.ref.Reference;
import java.util.concurrent.atomic.AtomicInteger;

import o.AnimationFailListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class Dream11LottieAnimationViewTest {
    @Test
    public void anAnimationThatFailsToLoadIsReportedToTheListener() {
        Dream11LottieAnimationView view = new Dream11LottieAnimationView(RuntimeEnvironment.getApplication());
        AtomicInteger failures = new AtomicInteger();
        // The view holds its listener weakly: the test keeps it reachable while it waits.
        AnimationFailListener listener = failures::incrementAndGet;
        view.setOnAnimationFailListener(listener);

        view.setAnimationFromJson("not an animation", "broken");
        // Lottie parses on its own thread and reports on the main one.
        for (long end = System.currentTimeMillis() + 5000; failures.get() == 0 && System.currentTimeMillis() < end; ) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }

        // The fence marks where that reachability ends; without it, the local could be treated as
        // dead right after it is passed to the view.
        Reference.reachabilityFence(listener);
        assertEquals(1, failures.get());
    }

    @Test
    public void aLoadedAnimationShowsTheHiddenViewAgain() {
        Dream11LottieAnimationView view = new Dream11LottieAnimationView(RuntimeEnvironment.getApplication());
        view.setVisibility(View.GONE);

        // A minimal composition of 10 by 10 with frames 0 to 30 at 30 per second and no layers,
        // which is enough to parse and set a composition.
        view.setAnimationFromJson("{\"v\":\"5.5.0\",\"fr\":30,\"ip\":0,\"op\":30,\"w\":10,\"h\":10,\"layers\":[]}", "empty");
        // The loop stops once getComposition is non-null, which is the sign that loading finished.
        for (long end = System.currentTimeMillis() + 5000; view.getComposition() == null && System.currentTimeMillis() < end; ) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }

        assertEquals(View.VISIBLE, view.getVisibility());
    }
}
