/*
 * Round-trips a kotlinx JsonElement tree through JsonElementSerializer. Encoding gives compact
 * text with keys in insertion order and the array's null kept, and decoding that text gives an
 * equal tree.
 */
package o

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import org.junit.Assert.assertEquals
import org.junit.Test

class JsonElementSerializerTest {
    @Test
    fun writesAndReadsAnElementTreeThroughJson() {
        val tree = buildJsonObject {
            put("count", 2)
            putJsonArray("names") {
                add("a")
                // The JsonNull entry checks that a null inside an array is written as null rather
                // than dropped.
                add(JsonNull)
            }
        }

        val text = Json.encodeToString(JsonElementSerializer, tree)

        assertEquals("""{"count":2,"names":["a",null]}""", text)
        assertEquals(tree, Json.decodeFromString(JsonElementSerializer, text))
    }
}
