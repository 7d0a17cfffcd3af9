/*
 * Checks which Glide transition the factory picks, based on where the image came from and whether
 * it is the first resource.
 */
package o;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.DrawableCrossFadeTransition;
import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.Transition;

import org.junit.Test;

public class FadeTransitionFactoryTest {
    /**
     * JUnit builds a fresh factory for each test from the builder's default settings.
     */
    private final FadeTransitionFactory factory = new FadeTransitionFactory.Builder().build();

    @Test
    public void loadsFromTheNetworkFadeInWithOneSharedTransition() {
        // A remote load gets a cross-fade. A later disk-cache load gets that same object, so one
        // transition instance is shared between these sources.
        Transition<Drawable> first = factory.build(DataSource.REMOTE, true);
        assertTrue(first instanceof DrawableCrossFadeTransition);
        assertSame(first, factory.build(DataSource.DATA_DISK_CACHE, false));
    }

    @Test
    public void imagesFromTheMemoryCacheAppearWithoutAnimation() {
        // Memory-cache hits get Glide's shared no-op transition, even when they are the first
        // resource.
        assertSame(NoTransition.get(), factory.build(DataSource.MEMORY_CACHE, true));
    }
}
