/*
 * A synchronized map from key to presenter. store replaces any presenter already under the key,
 * and lookup returns null for an unknown key.
 */
package o;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps presenters by key, so a screen that is rebuilt finds the presenter it had; PresenterLookup
 * asks it by key.
 */
public class PresenterRepository {
    /**
     * HashMap accepts null keys and values, so a null from lookup can also mean null was stored.
     */
    private final Map<String, Object> presenters = new HashMap<>();

    public synchronized void store(String key, Object presenter) {
        this.presenters.put(key, presenter);
    }

    /**
     * The presenter stored under key, or null when there is none.
     */
    public synchronized Object lookup(String key) {
        return this.presenters.get(key);
    }
}
