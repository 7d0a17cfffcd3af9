package o;

import java.util.Map;

/**
 * String key-value store; put and remove change single entries by key.
 */
public interface PreferenceStore {
    Map<String, String> getAll();

    String getName();

    boolean isEnabled();

    StoreMetadata getMetadata();

    StoreHeader getHeader();

    void put(String key, String value);

    void remove(String key);
}
