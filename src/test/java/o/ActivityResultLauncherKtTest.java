/*
 * Checks ActivityResultLauncherKt.valueFor, which looks up a field in a map-backed response record
 * by its response name. An aliased field therefore reads the value stored under "total", not under
 * its field name.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.apollographql.apollo.api.ResponseField;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/** Reading a field of a response record kept as a map, by the field's response name. */
public class ActivityResultLauncherKtTest {
    @Test
    public void readsByResponseNameNotFieldName() {
        Map<String, Object> record = new HashMap<>();
        record.put("total", 7);
        record.put("count", 3);
        ResponseField aliased = ResponseField.forInt("total", "count", null, true, null);
        assertEquals(7, (int) (Integer) new ActivityResultLauncherKt().valueFor(record, aliased));
        // A response name that is absent from the map yields null instead of an exception.
        assertNull(new ActivityResultLauncherKt().valueFor(record, ResponseField.forString("missing", "missing", null, true, null)));
    }
}
