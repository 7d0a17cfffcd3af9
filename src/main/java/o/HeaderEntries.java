/*
 * Exposes headers as string-to-string Map.Entry pairs for for-each iteration.
 */
package o;

import java.util.Iterator;
import java.util.Map;

public interface HeaderEntries extends Iterable<Map.Entry<String, String>> {
    @Override
    Iterator<Map.Entry<String, String>> iterator();
}
