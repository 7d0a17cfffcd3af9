package o;

/**
 * Stateless singleton that writes and reads kotlin.Float values as primitive floats.
 */
public final class FloatSerializer implements ValueSerializer {
    public static final FloatSerializer INSTANCE = new FloatSerializer();
    private static final TypeDescriptor descriptor = (TypeDescriptor) new PrimitiveDescriptor("kotlin.Float", (PrimitiveTypeKind) PrimitiveTypeKind.FloatKind.INSTANCE);

    private FloatSerializer() {
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        return decode(decoder);
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        // Accepts any Number and narrows it to float before encoding.
        encode(encoder, ((Number) value).floatValue());
    }

    public static void encode(ValueEncoder encoder, float value) {
        encoder.encodeFloat(value);
    }

    public static Float decode(ValueDecoder decoder) {
        return Float.valueOf(decoder.decodeFloat());
    }
}
