/*
 * Checks JsonParsing.parse. Text is read leniently, so unquoted names and single quotes pass.
 * Content after the first value, or a truncated value, throws JsonSyntaxException, and a caller's
 * JsonReader keeps its own leniency afterwards.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;

import java.io.StringReader;

import org.junit.Test;

public class JsonParsingTest {

    @Test
    public void parsesLenientlyButRejectsTrailingContent() {
        JsonElement element = JsonParsing.parse("{name: 'team', size: 11}");
        assertEquals(11, element.getAsJsonObject().get("size").getAsInt());
        assertThrows(JsonSyntaxException.class, () -> JsonParsing.parse("[1] [2]"));
        assertThrows(JsonSyntaxException.class, () -> JsonParsing.parse("{\"a\":"));
    }

    @Test
    public void givesTheReaderItsOwnLeniencyBack() {
        JsonReader reader = new JsonReader(new StringReader("[true]"));
        assertTrue(JsonParsing.parse(reader).getAsJsonArray().get(0).getAsBoolean());
        // The reader was built strict, so it must still be strict after parse returns.
        assertFalse(reader.isLenient());
    }
}
