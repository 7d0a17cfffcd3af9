/*
 * Declares the kotlinx-serialization pieces a JsonElement serializer needs: serializers for each
 * element subtype, a literal's string descriptor, a lazily resolved descriptor wrapper and casts
 * that insist on JSON encoders and decoders. The file-wide opt-in covers the experimental
 * serialization API used below.
 */
@file:OptIn(ExperimentalSerializationApi::class)

package o

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/*
 * The subtype serializers and checks that JsonElementSerializer names, handed on to the served
 * kotlinx-serialization-json.
 */
internal val JsonPrimitiveSerializer: KSerializer<JsonPrimitive> = JsonPrimitive.serializer()
internal val JsonNullSerializer: KSerializer<JsonNull> = JsonNull.serializer()
internal val JsonObjectSerializer: KSerializer<JsonObject> = JsonObject.serializer()
internal val JsonArraySerializer: KSerializer<JsonArray> = JsonArray.serializer()

/** A JSON literal is written as its string content. */
internal object JsonLiteralSerializer {
    // Descriptor only: a primitive STRING kind under the JsonLiteral serial name, with no
    // serialize or deserialize of its own.
    val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING)
}

/** A descriptor that reads the given one on first use. */
internal fun defer(deferred: () -> SerialDescriptor): SerialDescriptor = object : SerialDescriptor {
    // lazy(deferred) runs the factory once, on the first member read, and caches the result, so
    // building a descriptor that refers back to itself does not recurse at construction.
    private val original by lazy(deferred)
    override val serialName: String get() = original.serialName
    override val kind get() = original.kind
    override val elementsCount: Int get() = original.elementsCount
    override fun getElementName(index: Int): String = original.getElementName(index)
    override fun getElementIndex(name: String): Int = original.getElementIndex(name)
    override fun getElementAnnotations(index: Int): List<Annotation> = original.getElementAnnotations(index)
    override fun getElementDescriptor(index: Int): SerialDescriptor = original.getElementDescriptor(index)
    override fun isElementOptional(index: Int): Boolean = original.isElementOptional(index)
}

/**
 * The as? cast yields null for a non-Json decoder, turning that case into an IllegalStateException
 * naming the decoder's class.
 */
internal fun verifyJsonDecoder(decoder: Decoder): JsonDecoder =
    decoder as? JsonDecoder ?: throw IllegalStateException("JsonElement reads only from a Json decoder, not ${decoder::class}")

/**
 * Same guard for encoding: only a JsonEncoder gets through.
 */
internal fun verifyJsonEncoder(encoder: Encoder): JsonEncoder =
    encoder as? JsonEncoder ?: throw IllegalStateException("JsonElement writes only to a Json encoder, not ${encoder::class}")
