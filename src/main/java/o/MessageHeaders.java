/*
 * Contract for a string-keyed header store with lookup, insertion and iteration.
 */
package o;

import java.util.Map;
import java.util.Set;

public interface MessageHeaders {
    Set<Map.Entry<String, String>> entries();

    String get(String name);

    void put(String name, String value);
}
