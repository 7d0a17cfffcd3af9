/*
 * Keeps one listener per key in a concurrent map, so registrations from several threads don't
 * interfere; as with any ConcurrentHashMap, a null key or listener throws NullPointerException.
 */
package o;

import com.alralin.commons.ResponseListener;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The listeners of the kit's calls by key: a later registration under the same key replaces the
 * earlier one.
 */
public final class ConstraintHelper {
    static final Map<String, ResponseListener> listeners = new ConcurrentHashMap<>();

    private ConstraintHelper() {
    }

    public static void register(String key, ResponseListener listener) {
        listeners.put(key, listener);
    }
}
