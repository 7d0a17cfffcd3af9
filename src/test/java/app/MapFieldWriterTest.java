/*
 * Checks that MapFieldWriter collects fields into a map sorted by name at every level, including
 * nested objects, arrays and blocks.
 */
package app;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Map;

import o.VoidResult;

import org.junit.Test;

public class MapFieldWriterTest {

    @Test
    public void fieldsComeBackSortedByNameWithNestedObjectsAndLists() throws Exception {
        MapFieldWriter writer = new MapFieldWriter();
        writer.writeString("name", "Ravi");
        writer.writeInt("age", 30);
        writer.writeNested("team", nested -> {
            nested.writeString("short", "MI");
            nested.writeBoolean("active", true);
        });
        writer.writeArray("tags", items -> {
            items.writeString("a");
            // A null item is dropped, so the list holds only "a" and 2.
            items.writeString(null);
            items.writeInt(2);
        });
        writer.writeBlock("ids", items -> {
            // writeInt on the block's item writer declares IOException, so the lambda wraps it in
            // an AssertionError, and it returns VoidResult.INSTANCE as its result.
            try {
                items.writeInt(7);
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
            return VoidResult.INSTANCE;
        });

        Map<String, Object> map = writer.toMap();
        // Fields were written as name, age, team, tags, ids but come back sorted.
        assertEquals(Arrays.asList("age", "ids", "name", "tags", "team"), Arrays.asList(map.keySet().toArray()));
        assertEquals(Arrays.asList("a", 2), map.get("tags"));
        assertEquals(Arrays.asList(7), map.get("ids"));
        assertEquals(Arrays.asList("active", "short"), Arrays.asList(((Map<?, ?>) map.get("team")).keySet().toArray()));
    }
}
