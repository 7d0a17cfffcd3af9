/*
 * Typed getters over one shared concurrent map, all going through getValue, which gives an
 * override only when its class matches.
 */
package o;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Config values that a debug or internal build reads before remote config; a key with no override
 * gives null. Nothing in the app sets one.
 */
public final class DebugConfigOverrides {
    public static final DebugConfigOverrides INSTANCE = new DebugConfigOverrides();
    private static final Map<String, Object> overrides = new ConcurrentHashMap<>();

    private DebugConfigOverrides() {
    }

    public static String getString(String key) {
        return (String) getValue(key, String.class);
    }

    public static Boolean getBoolean(String key) {
        return (Boolean) getValue(key, Boolean.class);
    }

    public static Number getDouble(String key) {
        // getDouble and getLong both ask for any Number, so an Integer override answers both and
        // the caller converts it.
        return (Number) getValue(key, Number.class);
    }

    public static Number getLong(String key) {
        return (Number) getValue(key, Number.class);
    }

    /** The override when it is of the given type, else null. */
    public static Object getValue(String key, Class<?> type) {
        Object value = overrides.get(key);
        // isInstance is false for null, so a missing key gives null, as does a mismatched type
        // such as a String asked through getBoolean.
        return type.isInstance(value) ? value : null;
    }
}
