/*
 * Drives a map-field helper through its life cycle. An empty field sizes to zero, and a field
 * filled through its mutable view sizes to seven bytes. Merging into a frozen field yields a new
 * mutable field, while a mutable destination is filled in place.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.WireFormat;

import org.junit.Test;

import java.util.Map;

public class MapFieldLiteHelperTest {
    @Test
    @SuppressWarnings("unchecked")
    public void mergesCopiesImmutableFieldsAndSizesEntries() {
        MapFieldLiteHelper helper = new MapFieldLiteHelper();
        // The codec pairs a string key, whose default is the empty string, with an int32 value,
        // whose default is zero, and its entry metadata must report that int32 value type.
        MapEntryCodec<String, Integer> codec = new MapEntryCodec<>(WireFormat.FieldType.STRING, "", WireFormat.FieldType.INT32, 0);
        Object empty = helper.newMapField();
        assertEquals(0, helper.serializedSize(1, empty, codec));

        Object source = helper.newMapField();
        ((Map<String, Integer>) helper.toMutableMap(source)).put("a", 1);
        // Tag, length, then key (tag, length, "a") and value (tag, varint 1): 7 bytes.
        assertEquals(7, helper.serializedSize(1, source, codec));

        Object frozen = helper.toImmutable(helper.newMapField());
        assertTrue(helper.isImmutable(frozen));
        Object merged = helper.merge(frozen, source);
        assertFalse(helper.isImmutable(merged));
        assertEquals(1, helper.toMap(merged).get("a"));
        // A mutable destination takes the entries in place.
        Object target = helper.newMapField();
        assertSame(target, helper.merge(target, source));
        assertSame(WireFormat.FieldType.INT32, helper.getEntryMetadata(codec).valueType);
    }
}
