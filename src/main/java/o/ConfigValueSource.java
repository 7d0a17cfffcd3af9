/*
 * Reads one key per call, with one getter per value type; getValue returns the value typed by the
 * Class the caller passes.
 */
package o;

/** Remote config values, read by key. */
public interface ConfigValueSource {
    String getString(String key);

    boolean getBoolean(String key);

    double getDouble(String key);

    long getLong(String key);

    <T> T getValue(String key, Class<T> type);
}
