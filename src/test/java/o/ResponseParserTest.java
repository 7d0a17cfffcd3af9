/*
 * Drives one response parser with two payload forms: a map that is already decoded and a raw JSON
 * stream. The parser is built for a user-type query, with the default scalar adapters and a
 * normalizer that does nothing. In both forms the errors become Error objects holding a message,
 * locations and any leftover keys as custom attributes. Top-level extensions are kept, and a
 * payload with no data entry yields null data.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.apollographql.apollo.api.Error;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.cache.normalized.internal.ResponseNormalizer;
import com.app.dream11.core.service.graphql.api.UserTypeQuery;

import java.util.List;
import java.util.Map;

import okio.Buffer;

import org.junit.Test;

public class ResponseParserTest {

    @SuppressWarnings("unchecked")
    private final ResponseParser<UserTypeQuery.Data, UserTypeQuery.Data> parser = new ResponseParser<>(
            new UserTypeQuery(), new UserTypeQuery().responseFieldMapper(), ScalarTypeAdapters.DEFAULT,
            (ResponseNormalizer<Map<String, Object>>) ResponseNormalizer.NO_OP_NORMALIZER);

    @Test
    public void errorsAndExtensionsOfAMapPayloadAreKept() {
        Response<UserTypeQuery.Data> response = parser.parse(Map.of(
                "errors", List.of(Map.of("message", "x", "code", "E1",
                        "locations", List.of(Map.of("line", 3, "column", 7)))),
                "extensions", Map.of("cost", 1)));

        assertNull(response.getData());
        Error error = response.getErrors().get(0);
        assertEquals("x", error.getMessage());
        // Keys other than message and locations become custom attributes, so only code remains
        // here.
        assertEquals(Map.of("code", "E1"), error.getCustomAttributes());
        // Location numbers come back as long, so 3 and 7 are compared as 3L and 7L.
        assertEquals(3L, error.getLocations().get(0).getLine());
        assertEquals(7L, error.getLocations().get(0).getColumn());
        assertEquals(Map.of("cost", 1), response.getExtensions());
    }

    @Test
    public void aJsonStreamSkipsUnknownNamesAndReadsErrors() throws Exception {
        // The unknown other array, nested values included, must be skipped whole before the errors
        // can be read.
        Response<UserTypeQuery.Data> response = parser.parse(new Buffer().writeUtf8(
                "{\"other\":[1,2],\"errors\":[{\"message\":null,\"path\":null}]}"));

        // A null message becomes the empty string, and a null path adds no custom attribute.
        assertEquals("", response.getErrors().get(0).getMessage());
        assertEquals(Map.of(), response.getErrors().get(0).getCustomAttributes());
    }
}
