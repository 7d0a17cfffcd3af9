/*
 * Wraps a string map without copying it, so iteration yields the map's live entries and reflects
 * later changes to it.
 */
package o;

import java.util.Iterator;
import java.util.Map;

public class StringMap implements EntryIterable {
    protected final Map<String, String> map;

    public StringMap(Map<String, String> map) {
        this.map = map;
    }

    @Override
    public Iterator<Map.Entry<String, String>> iterator() {
        return this.map.entrySet().iterator();
    }
}
