/*
 * Wraps one view; update only ever makes it VISIBLE, and a null target throws
 * NullPointerException.
 */
package o;

import android.view.View;

/**
 * A view that an event shows (ShowVisibilityConsumer).
 */
public class VisibilityTarget {
    private final View view;

    public VisibilityTarget(View view) {
        this.view = view;
    }

    public static void update(VisibilityTarget target) {
        target.view.setVisibility(View.VISIBLE);
    }
}
