/*
 * Exercises two map helpers. One merges two maps so that the second map's entries override the
 * first's, and the other looks up a value as a string, giving null for an absent key or a null
 * value.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class MapUtilsTest {

    @Test
    public void mergeLetsTheSecondMapWinAndGivesNullOnlyForTwoNulls() {
        Map<String, Object> first = new HashMap<>();
        first.put("a", 1);
        first.put("b", 2);
        Map<String, Object> second = new HashMap<>();
        second.put("b", 3);
        Map<String, Object> merged = MapUtils.merge(first, second);
        assertEquals(1, merged.get("a"));
        assertEquals(3, merged.get("b"));
        // With a null second map the result equals the first map's contents, and only two null
        // maps give null.
        assertEquals(first, MapUtils.merge(first, null));
        assertNull(MapUtils.merge(null, null));
    }

    @Test
    public void getStringGivesTextOrNull() {
        Map<String, Object> map = new HashMap<>();
        map.put("n", 5);
        map.put("empty", null);
        assertEquals("5", MapUtils.getString(map, "n"));
        assertNull(MapUtils.getString(map, "empty"));
        assertNull(MapUtils.getString(map, "missing"));
        assertNull(MapUtils.getString(new HashMap<>(), "n"));
    }
}
