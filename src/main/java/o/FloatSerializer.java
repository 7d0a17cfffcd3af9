/*
 * Singleton kotlinx.serialization serializer for floats. Its untyped interface methods forward to
 * static encode and decode helpers, which call the float primitive of the encoder or decoder.
 */
package o;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class FloatSerializer implements KSerializer {
    public static final FloatSerializer INSTANCE = new FloatSerializer();
    /**
     * Describes a primitive FLOAT kind under the serial name kotlin.Float.
     */
    private static final SerialDescriptor descriptor = (SerialDescriptor) new PrimitiveSerialDescriptor("kotlin.Float", (PrimitiveKind) PrimitiveKind.FLOAT.INSTANCE);

    private FloatSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return decode(decoder);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Accepts any Number and narrows it, so a Double 2.5 is written as 2.5f; a non-Number
        // throws ClassCastException.
        encode(encoder, ((Number) value).floatValue());
    }

    public static void encode(Encoder encoder, float value) {
        encoder.encodeFloat(value);
    }

    public static Float decode(Decoder decoder) {
        return Float.valueOf(decoder.decodeFloat());
    }
}
