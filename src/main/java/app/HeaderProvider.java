/*
 * Implementations supply header names mapped to values.
 */
package app;

import java.util.Map;

/** The headers that a module's server calls carry. */
public interface HeaderProvider {
    Map<String, String> getHeaders();
}
