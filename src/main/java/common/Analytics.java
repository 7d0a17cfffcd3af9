package common;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Attributes recorded for the Amazon Pay flow (app id, the shopping app's version ...). A value of
 * null records that the attribute was looked up and not found.
 */
public final class Analytics {
    private static final Map<String, String> attributes = new HashMap<>();

    private Analytics() {
    }

    public static synchronized void track(String key, String value) {
        attributes.put(key, value);
    }

    public static synchronized Map<String, String> getAttributes() {
        return Collections.unmodifiableMap(new HashMap<>(attributes));
    }
}
