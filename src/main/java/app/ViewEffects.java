/*
 * Runs view fades through the view's ViewPropertyAnimator.
 */
package app;

import android.view.View;

/** Small view animations of package app. */
public final class ViewEffects {
    private ViewEffects() {
    }

    /** Fades the view in from transparent over the given time, to draw the eye to new content. */
    public static void animate(View view, long durationMillis) {
        // Alpha is set first so that the fade always starts from 0, even on a view that is already
        // shown.
        view.setAlpha(0f);
        view.animate().alpha(1f).setDuration(durationMillis).start();
    }
}
