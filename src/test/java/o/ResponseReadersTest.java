/*
 * Reads JSON through the streaming response reader with three callbacks: one for a list of errors,
 * one for a single error object and one that builds a plain map. Each test writes a JSON string
 * into a buffer, wraps it in the reader and checks what the callback built. The checks cover
 * locations, custom attributes, nested objects, lists and nulls. Raw numbers come back as
 * BigDecimal.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.apollographql.apollo.api.Error;
import com.apollographql.apollo.api.internal.json.BufferedSourceJsonReader;
import com.apollographql.apollo.api.internal.json.ResponseJsonStreamReader;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import org.junit.Test;

public class ResponseReadersTest {

    /**
     * Each call builds a fresh reader, because the buffer is consumed as it is read.
     */
    private static ResponseJsonStreamReader reader(String json) {
        return new ResponseJsonStreamReader(new BufferedSourceJsonReader(new Buffer().writeUtf8(json)));
    }

    @Test
    public void errorListReaderReadsEachErrorWithLocationsAndCustomAttributes() throws IOException {
        List<Error> errors = reader("[{\"message\":\"boom\",\"locations\":[{\"line\":3,\"column\":7}],\"code\":\"E1\"},"
                + "{\"message\":\"second\"}]").nextList(false, new ErrorListReader());

        assertEquals(2, errors.size());
        assertEquals("boom", errors.get(0).getMessage());
        assertEquals(3, errors.get(0).getLocations().get(0).getLine());
        assertEquals(7, errors.get(0).getLocations().get(0).getColumn());
        // Keys beyond message and locations, like code, land in the custom attributes.
        assertEquals("E1", errors.get(0).getCustomAttributes().get("code"));
        // The second error has only a message and still reads without locations.
        assertEquals("second", errors.get(1).getMessage());
    }

    @Test
    public void errorReaderReadsOneErrorObject() throws IOException {
        Error error = reader("{\"message\":\"denied\",\"extensions\":{\"status\":403}}").nextObject(false, new ErrorReader());

        assertEquals("denied", error.getMessage());
        // Missing locations give an empty list rather than null.
        assertEquals(0, error.getLocations().size());
        // A nested extensions object is kept whole as one custom attribute, with 403 read as a
        // BigDecimal.
        assertEquals(new BigDecimal(403), ((Map<?, ?>) error.getCustomAttributes().get("extensions")).get("status"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void mapReaderReadsNestedObjectsListsAndNulls() throws IOException {
        Map<String, Object> map = (Map<String, Object>) reader("{\"cost\":{\"points\":12},\"tags\":[\"a\",\"b\"],\"none\":null}")
                .nextObject(false, new MapReader());

        // Numbers in the map are BigDecimal, 12 here, and JSON arrays become lists.
        assertEquals(new BigDecimal(12), ((Map<?, ?>) map.get("cost")).get("points"));
        assertEquals(List.of("a", "b"), map.get("tags"));
        // A JSON null stays as a key with a null value, which is why the size is 3 and not 2.
        assertNull(map.get("none"));
        assertEquals(3, map.size());
    }
}
