/*
 * Static binding adapters called by generated bindings; each one maps a single bound value onto a
 * view property.
 */
package o;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

import kotlin.jvm.functions.Function0;

/**
 * Binding adapters that the generated bindings call.
 */
public final class findExpandedIndex {
    private findExpandedIndex() {
    }

    /** Shows the view for true and removes it from layout for false or null. */
    public static void setVisible(View view, Boolean visible) {
        // Only Boolean.TRUE shows the view; null is handled like false. GONE also frees the view's
        // layout space, unlike INVISIBLE.
        view.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
    }

    /** Runs the shimmer while active and stops it otherwise. */
    public static void setShimmerActive(ShimmerFrameLayout layout, boolean active) {
        if (active) {
            layout.startShimmer();
        } else {
            layout.stopShimmer();
        }
    }

    /** Runs the click handler on each click; a null handler clears the listener. */
    public static void Instrument(View view, Function0<?> onClick) {
        // The listener ignores the clicked view and throws away whatever the handler returns.
        view.setOnClickListener(onClick == null ? null : v -> onClick.invoke());
    }
}
