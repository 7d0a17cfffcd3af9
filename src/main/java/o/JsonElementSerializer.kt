/*
 * Encodes and decodes any JsonElement, and only works with JSON encoders and decoders. Decoding
 * reads one whole element in a single call. Encoding picks the serializer that matches the value's
 * runtime subtype. The descriptor lists the five subtypes as a sealed hierarchy.
 */
package o

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Serializer for [JsonElement] class.
 */
@OptIn(InternalSerializationApi::class)
public object JsonElementSerializer : KSerializer<JsonElement> {

    /**
     * Each element descriptor sits behind defer, so it is built only when first read rather than
     * while this object is initialised.
     */
    override val descriptor =
        buildSerialDescriptor("kotlinx.serialization.json.JsonElement", PolymorphicKind.SEALED) {
            element("JsonPrimitive", defer { JsonPrimitiveSerializer.descriptor })
            element("JsonNull", defer { JsonNullSerializer.descriptor })
            element("JsonLiteral", defer { JsonLiteralSerializer.descriptor })
            element("JsonObject", defer { JsonObjectSerializer.descriptor })
            element("JsonArray", defer { JsonArraySerializer.descriptor })
        }

    /**
     * The decoder is checked first, so a non-JSON decoder fails before anything is read.
     */
    override fun deserialize(decoder: Decoder): JsonElement = verifyJsonDecoder(decoder).decodeJsonElement()

    override fun serialize(encoder: Encoder, value: JsonElement) {
        // Runs before any branch, so a non-JSON encoder is rejected before anything is written.
        verifyJsonEncoder(encoder)

        when {
            // JsonNull is a JsonPrimitive subtype, so null values also go through this branch.
            value is JsonPrimitive -> encoder.encodeSerializableValue(JsonPrimitiveSerializer, value)
            value is JsonObject -> encoder.encodeSerializableValue(JsonObjectSerializer, value)
            value is JsonArray -> encoder.encodeSerializableValue(JsonArraySerializer, value)
        }
    }
}
