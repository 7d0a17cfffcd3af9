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

    /** The value of key, or defaultValue when it is not stored. */
    default String getString(String key, String defaultValue) {
        String value = getAll().get(key);
        return value == null ? defaultValue : value;
    }

    default int getInt(String key, int defaultValue) {
        String value = getAll().get(key);
        return value == null ? defaultValue : Integer.parseInt(value);
    }

    default boolean getBoolean(String key, boolean defaultValue) {
        String value = getAll().get(key);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    /** The store itself, for callers that read and write it by key. */
    default PreferenceStore prefs() {
        return this;
    }

    default void putString(String key, String value) {
        put(key, value);
    }

    /** The game id of a sport picked outside the game list, or "" when there is none. */
    default String getPreferredSportId() {
        return getString("preferred_sport_id", "");
    }

    default void setPreferredSportId(String gameId) {
        put("preferred_sport_id", gameId);
    }
}
