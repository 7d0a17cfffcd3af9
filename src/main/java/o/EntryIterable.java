package o;

import java.util.Map;

/**
 * Iterates over string key-value entries.
 */
public interface EntryIterable extends Iterable<Map.Entry<String, String>> {
}
