/*
 * Checks the Kotlin extensions that turn React Native's JavaOnlyMap and JavaOnlyArray into
 * HashMaps and lists, and plain maps into Bundles. The cases fix how numbers come out: whole
 * doubles as Int, fractional ones as Double. They also fix how nulls are kept or dropped in maps
 * and arrays, and how nested maps and lists land in a Bundle.
 */
package telnolio

import android.os.Bundle
import com.facebook.react.bridge.JavaOnlyArray
import com.facebook.react.bridge.JavaOnlyMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.Serializable

/** React Native maps and arrays turned into the app's own maps, lists and bundles. */
@RunWith(RobolectricTestRunner::class)
class ReactNativeExtensionsTest {

    @Test
    fun readableMapBecomesHashMapWithWholeNumbersAsInts() {
        val nested = JavaOnlyMap.of("name", "inner")
        val map = JavaOnlyMap.of(
            "count", 3.0,
            "ratio", 2.5,
            "flag", true,
            "missing", null,
            "child", nested,
            "ids", JavaOnlyArray.of(1.0, 2.0)
        )
        // JavaOnlyMap keeps numbers as the doubles given. Whole ones such as 3.0 are expected back
        // as Int 3 and fractional ones such as 2.5 as Double, and the nested map and array are
        // converted too.
        val result = map.readableMapToHashMap()
        assertEquals(3, result["count"])
        assertEquals(2.5, result["ratio"])
        assertEquals(true, result["flag"])
        // readableMapToHashMap keeps a key whose value is null.
        assertTrue(result.containsKey("missing"))
        assertEquals(hashMapOf<String, Serializable?>("name" to "inner"), result["child"])
        assertEquals(arrayListOf(1, 2), result["ids"])
        // readableMapToMap leaves out the key with the null value instead, so only five keys
        // remain.
        assertEquals(setOf("count", "ratio", "flag", "child", "ids"), map.readableMapToMap().keys)
    }

    @Test
    fun fractionalNumbersInAnArrayStayDoubles() {
        // Each element is converted on its own: 1.5 stays a Double and 2.0 becomes Int 2.
        assertEquals(arrayListOf<Serializable>(1.5, 2), JavaOnlyArray.of(1.5, 2.0).readableArrayToList())
    }

    @Test
    fun anArraysFirstElementDecidesItsType() {
        // With a string first, a later null becomes an empty string. With null first, the expected
        // result is an empty list, because the array's type comes from its first element.
        assertEquals(arrayListOf("a", ""), JavaOnlyArray.of("a", null).readableArrayToList())
        assertEquals(arrayListOf<Serializable>(), JavaOnlyArray.of(null, "b").readableArrayToList())
        val nullMap: JavaOnlyMap? = null
        // A null map receiver gives an empty map.
        assertTrue(nullMap.readableMapToHashMap().isEmpty())
    }

    @Test
    fun nestedMapsBecomeBundlesAndNullValuesAreDropped() {
        // A nested HashMap becomes a Bundle, and a list of HashMaps becomes a list of Bundles
        // stored as a Serializable. A list of strings is stored as it is.
        val bundle = mapOf(
            "user" to hashMapOf<String, Serializable>("id" to 7),
            "rows" to arrayListOf(hashMapOf<String, Serializable>("n" to 1)),
            "tags" to arrayListOf("x")
        ).mapToBundle()
        assertEquals(7, bundle.getBundle("user")!!.getInt("id"))
        // The untyped getSerializable is deprecated, and the cast to a typed list is unchecked.
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        val rows = bundle.getSerializable("rows") as ArrayList<Bundle>
        assertEquals(1, rows[0].getInt("n"))
        @Suppress("DEPRECATION")
        assertEquals(arrayListOf("x"), bundle.getSerializable("tags"))
        // filterNotNullValues drops the entry whose value is null.
        assertEquals(mapOf("a" to 1), mapOf("a" to 1, "b" to null).filterNotNullValues())
    }
}
