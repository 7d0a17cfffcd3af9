/*
 * Supplies the tracing plugin's default settings as a fixed empty map, so only the options passed
 * to the plugin take effect.
 */
package o;

import java.util.Collections;
import java.util.Map;

/** The tracing plugin's default settings: none are set beyond the options of its config. */
public final class TracingDefaults {
    private TracingDefaults() {
    }

    public static Map<String, Object> getSettings() {
        // The map is immutable and shared; a caller that puts into it gets
        // UnsupportedOperationException.
        return Collections.emptyMap();
    }
}
