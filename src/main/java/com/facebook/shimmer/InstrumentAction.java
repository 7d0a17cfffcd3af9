/*
 * Wraps Shimmer's ColorHighlightBuilder in a settings object whose setters each change one
 * property and return the same object, so calls can be chained. $values builds a Shimmer from
 * whatever has been set up to that point.
 */
package com.facebook.shimmer;

/** The app's shimmer settings for its native shimmer view, built into Facebook's Shimmer. */
public final class InstrumentAction {
    /**
     * Private, because the outer class only serves as a namespace for values.
     */
    private InstrumentAction() {
    }

    /** Shimmer settings that the view's React props change one at a time. */
    public static final class values {
        /**
         * Color-highlight mode, so the foreground and background are set as separate colors rather
         * than as alpha masks over the content.
         */
        private final Shimmer.ColorHighlightBuilder builder = new Shimmer.ColorHighlightBuilder();

        /** Sets the base alpha and returns these settings. */
        public Object toString(float baseAlpha) {
            builder.setBaseAlpha(baseAlpha);
            return this;
        }

        public values setAnimating(boolean animating) {
            builder.setAutoStart(animating);
            return this;
        }

        public values setDirection(int direction) {
            builder.setDirection(direction);
            return this;
        }

        public values setTilt(float tilt) {
            builder.setTilt(tilt);
            return this;
        }

        public values setForegroundColor(int color) {
            // The foreground maps to the highlight color, and the background below maps to the
            // base color.
            builder.setHighlightColor(color);
            return this;
        }

        public values setBackgroundColor(int color) {
            builder.setBaseColor(color);
            return this;
        }

        public Shimmer $values() {
            return builder.build();
        }
    }
}
