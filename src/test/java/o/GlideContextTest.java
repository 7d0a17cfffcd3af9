/*
 * Builds a context with a one-entry transition map keyed by Drawable and a request-options
 * supplier that counts its calls. It then reads options for a subclass, for an unrelated class,
 * and twice for the defaults.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Transition options fall back to a supertype entry, then to the shared default; request options are built once. */
@RunWith(RobolectricTestRunner.class)
public class GlideContextTest {

    @Test
    public void transitionOptionsUseSupertypeEntryThenDefault() {
        Map<Class<?>, TransitionOptions<?, ?>> map = new HashMap<>();
        GenericTransitionOptions<Object> drawableOptions = new GenericTransitionOptions<>();
        map.put(Drawable.class, drawableOptions);
        int[] builds = {0};
        GlideContext context = new GlideContext(RuntimeEnvironment.getApplication(), null, null, null,
                () -> { builds[0]++; return new RequestOptions(); }, map, Collections.emptyList(), null, null, 0);

        // BitmapDrawable has no entry of its own, but it is a Drawable, so the Drawable entry is
        // returned.
        assertSame(drawableOptions, context.getTransitionOptions(BitmapDrawable.class));
        // String is assignable to no key, so the shared default comes back.
        assertSame(GlideContext.DEFAULT_TRANSITION_OPTIONS, context.getTransitionOptions(String.class));
        assertSame(context.getDefaultRequestOptions(), context.getDefaultRequestOptions());
        // Two reads of the defaults ran the supplier only once, so the first result is kept.
        assertEquals(1, builds[0]);
    }
}
