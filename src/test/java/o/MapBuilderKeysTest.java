/*
 * Checks the key and value views over a Kotlin MapBuilder: removing through either view deletes
 * the whole entry from the map, and the key view refuses additions.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import kotlin.collections.builders.MapBuilder;

import org.junit.Test;

public class MapBuilderKeysTest {

    @Test
    public void removingAKeyThroughTheViewRemovesItsEntry() {
        MapBuilder<String, Integer> map = new MapBuilder<>();
        map.put("a", 1);
        map.put("b", 2);
        MapBuilderKeys<String> keys = new MapBuilderKeys<>(map);
        assertTrue(keys.contains("a"));
        assertTrue(keys.remove("a"));
        // The second remove finds nothing and returns false.
        assertFalse(keys.remove("a"));
        assertFalse(map.containsKey("a"));
        assertEquals(1, keys.size());
        try {
            keys.add("c");
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void removingAValueThroughTheViewRemovesItsEntry() {
        MapBuilder<String, Integer> map = new MapBuilder<>();
        map.put("a", 1);
        map.put("b", 2);
        MapBuilderValues<Integer> values = new MapBuilderValues<>(map);
        // Removing value 2 also deletes its key "b" from the map, leaving one entry.
        assertTrue(values.remove(2));
        assertFalse(map.containsKey("b"));
        assertEquals(1, values.size());
    }
}
