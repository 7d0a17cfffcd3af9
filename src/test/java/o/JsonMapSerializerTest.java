/*
 * Checks that JsonMapSerializer turns a map of strings, numbers, lists and nested maps into text
 * and back. Malformed or null text must give null instead of an exception.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonMapSerializerTest {

    @Test
    public void roundTripsNestedMapsAndLists() {
        JsonMapSerializer serializer = new JsonMapSerializer();
        Map<String, Object> map = new HashMap<>();
        map.put("name", "team");
        map.put("count", 3);
        map.put("tags", Arrays.asList("a", "b"));
        map.put("inner", Collections.singletonMap("ok", true));

        Map<String, Object> back = serializer.deserialize(serializer.serialize(map));
        assertEquals("team", back.get("name"));
        // Comparing with the int literal boxes it to Integer, so the count must come back as
        // Integer 3, not as a Long or Double.
        assertEquals(3, back.get("count"));
        assertEquals(Arrays.asList("a", "b"), back.get("tags"));
        assertEquals(Collections.singletonMap("ok", true), back.get("inner"));
    }

    @Test
    public void malformedTextGivesNull() {
        assertNull(new JsonMapSerializer().deserialize("{not json"));
        assertNull(new JsonMapSerializer().deserialize(null));
    }
}
