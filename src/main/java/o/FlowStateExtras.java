/*
 * Holds a static helper for reading a flow state's extras; getInt passes straight to
 * FlowState.getInt.
 */
package o;

import com.app.dream11.model.FlowState;

/** Reads a flow state's extras. */
public final class FlowStateExtras {
    private FlowStateExtras() {
    }

    /** The extra as an int, or the default when it is absent or not a number. */
    public static int getInt(FlowState state, String key, int defaultValue) {
        return state.getInt(key, defaultValue);
    }
}
