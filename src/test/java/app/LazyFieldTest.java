/*
 * Checks that LazyField.LazyIterator wraps map entries whose value is a LazyField so that callers
 * see the field's message, while other entries pass through as they are.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.protobuf.Empty;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class LazyFieldTest {

    @Test
    public void iteratorExposesLazyFieldsThroughTheirMessagesAndOnlyTakesMessages() {
        LazyField field = new LazyField();
        field.setValue(Empty.getDefaultInstance());
        // A LinkedHashMap keeps insertion order, so the lazy entry comes first and the plain one
        // second.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("lazy", field);
        map.put("plain", "text");

        Iterator<Map.Entry<String, Object>> iterator = new LazyField.LazyIterator<>(map.entrySet().iterator());
        Map.Entry<String, Object> lazy = iterator.next();
        assertTrue(lazy instanceof LazyField.LazyEntry);
        assertEquals("lazy", lazy.getKey());
        // getValue returns the message stored with setValue, not the LazyField held in the map.
        assertSame(Empty.getDefaultInstance(), lazy.getValue());
        Map.Entry<String, Object> plain = iterator.next();
        assertFalse(plain instanceof LazyField.LazyEntry);
        assertEquals("text", plain.getValue());

        try {
            lazy.setValue("not a message");
            fail("a value that is no message must be refused");
        } catch (IllegalArgumentException expected) {
            // MessageSet values must be messages.
        }
    }
}
