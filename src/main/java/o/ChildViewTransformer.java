/*
 * Sets a view's alpha from one float position and keeps no state.
 */
package o;

import android.view.View;

/**
 * Fades a list child by how far its left edge lies outside the content, given as a fraction of
 * the content width: inside [0, 1] it is opaque, one width outside it is transparent.
 */
public final class ChildViewTransformer {
    private ChildViewTransformer() {
    }

    public static void transform(View child, float position) {
        // Position 1.25 gives outside 0.25 and alpha 0.75; -0.5 gives 0.5 and alpha 0.5; 0.4 gives
        // 0, so the view is opaque.
        float outside = Math.max(0f, Math.max(-position, position - 1f));
        child.setAlpha(Math.max(0f, 1f - outside));
    }
}
