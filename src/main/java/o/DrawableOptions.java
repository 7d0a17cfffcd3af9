/*
 * Glide transition options built from a fade-factory size. The chain withSize → fromBuilder
 * (build) → withStore → transition means every size-based call installs a newly built
 * FadeTransitionFactory.
 */
package o;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.TransitionOptions;

public final class DrawableOptions extends TransitionOptions<DrawableOptions, Drawable> {

    /**
     * Each call creates a fresh builder and factory and hands it to transition.
     */
    public static DrawableOptions fromSize(final int size) {
        return new DrawableOptions().withSize(size);
    }

    public DrawableOptions withSize(final int size) {
        return fromBuilder(new FadeTransitionFactory.Builder(size));
    }

    public DrawableOptions withStore(final FadeTransitionFactory factory) {
        return transition(factory);
    }

    public DrawableOptions fromBuilder(
            final FadeTransitionFactory.Builder builder
    ) {
        return withStore(builder.build());
    }
}
