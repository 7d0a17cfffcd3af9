/*
 * Supplies Glide with drawable transitions. Images served from the memory cache appear without
 * animation, while any other source gets a cross-fade built from the configured duration and
 * cross-fade flag. The cross-fade is created on first use, and the same instance is returned for
 * every later request from this factory.
 */
package o;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.DrawableCrossFadeTransition;
import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;

public class FadeTransitionFactory implements TransitionFactory<Drawable> {

    private final int durationMillis;
    private final boolean crossFadeEnabled;
    private DrawableCrossFadeTransition transition;

    protected FadeTransitionFactory(int durationMillis, boolean crossFadeEnabled) {
        this.durationMillis = durationMillis;
        this.crossFadeEnabled = crossFadeEnabled;
    }

    /**
     * A Builder class for creating new {@link FadeTransitionFactory} instances.
     */
    public static class Builder {
        private final int durationMillis;
        private boolean crossFadeEnabled;

        public Builder() {
            // Without an explicit duration, the factory fades over 300 milliseconds.
            this(300);
        }

        public Builder(int durationMillis) {
            this.durationMillis = durationMillis;
        }

        
        public FadeTransitionFactory build() {
            return new FadeTransitionFactory(durationMillis, crossFadeEnabled);
        }
    }


        @Override
        public Transition<Drawable> build(DataSource dataSource, boolean isFirstResource) {
            // isFirstResource plays no part; only the data source decides which transition is
            // used.
            return dataSource == DataSource.MEMORY_CACHE ? NoTransition.get() : getTransition();
        }

        private Transition<Drawable> getTransition() {
            // Lazy creation means every request from one factory shares one transition, so its
            // settings stay fixed at what the constructor received.
            if (transition == null) {
                transition = new DrawableCrossFadeTransition(durationMillis, crossFadeEnabled);
            }
            return transition;
        }
}
