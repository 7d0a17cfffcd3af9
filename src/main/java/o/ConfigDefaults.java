/*
 * Holds no defaults: Collections.emptyMap is unmodifiable, so any put through DEFAULTS throws
 * UnsupportedOperationException.
 */
package o;

import java.util.Collections;
import java.util.Map;

/** The remote config's built-in defaults, saved for keys that hold no value; the app gives none. */
public final class ConfigDefaults {
    public static final Map<String, Object> DEFAULTS = Collections.emptyMap();

    private ConfigDefaults() {
    }
}
