/*
 * Contract for anything that returns a set of string keys on request.
 */
package o;

import java.util.Set;

public interface KeysProvider {
    Set<String> getKeys();
}
