/*
 * Tests AbstractValueDecoder<String> through MapDecoder, which uses each element's name as its tag
 * and reads the value stored in a map under that tag. An element call such as decodeStringElement
 * gets its tag from tagFor before the typed read runs, and decodeNotNullMark uses peekTag to see
 * that same tag. A bare decodeInt made outside any element call has no tag to take, so it fails
 * with IndexOutOfBoundsException.
 */
package o

import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

/** The tag-driven decoder, read from a map keyed by element name. */
class AbstractValueDecoderTest {

    /**
     * decodeElementIndex always reports DECODE_DONE and decodeInlineElement throws, because the
     * tests only call element methods directly with known indices.
     */
    private class MapDecoder(val values: Map<String, Any?>) : AbstractValueDecoder<String>() {
        override fun tagFor(descriptor: SerialDescriptor, index: Int): String = descriptor.getElementName(index)
        override fun readString(tag: String): String = values.getValue(tag) as String
        override fun readInt(tag: String): Int = values.getValue(tag) as Int
        /**
         * getValue throws on a missing key, but the [] lookup gives null both for a missing key
         * and for a key mapped to null, so either case decodes as null.
         */
        override fun decodeNotNullMark(): Boolean = values[peekTag()] != null
        override fun decodeElementIndex(descriptor: SerialDescriptor): Int = CompositeDecoder.DECODE_DONE
        override fun decodeInlineElement(descriptor: SerialDescriptor, index: Int): Decoder = throw UnsupportedOperationException()
    }

    /**
     * Element indices follow declaration order: 0 is name, 1 is rank and 2 is team. tagFor maps an
     * index back to these names.
     */
    private val descriptor = buildClassSerialDescriptor("Player") {
        element("name", String.serializer().descriptor)
        element("rank", Int.serializer().descriptor)
        element("team", String.serializer().descriptor)
    }

    @Test
    fun elementsAreReadUnderTheirTags() {
        val decoder = MapDecoder(mapOf("name" to "Ravi", "rank" to 3, "team" to null))
        assertEquals("Ravi", decoder.decodeStringElement(descriptor, 0))
        assertEquals(3, decoder.decodeSerializableElement(descriptor, 1, Int.serializer(), null))
        // team maps to null, so decodeNotNullMark returns false and the nullable read gives null
        // without calling readString.
        assertNull(decoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), null))
        assertEquals("Ravi", decoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null))
    }

    @Test
    fun unsupportedTypesAndAnEmptyTagStackFail() {
        val decoder = MapDecoder(mapOf("rank" to 3))
        // rank is present, so this failure comes from the byte type itself: MapDecoder overrides
        // no byte read, and the base class answers with SerializationException.
        assertThrows(SerializationException::class.java) { decoder.decodeByteElement(descriptor, 1) }
        assertThrows(IndexOutOfBoundsException::class.java) { decoder.decodeInt() }
    }
}
