/*
 * Serializes Kotlin Int values through a single shared instance. Its descriptor declares the
 * primitive INT kind, serialize unboxes the value through Number.intValue, and deserialize boxes
 * the decoded int.
 */
package o;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class PausingDispatcherKt$whenStateAtLeast$2 implements KSerializer {
    /**
     * The private constructor makes this the only instance.
     */
    public static final PausingDispatcherKt$whenStateAtLeast$2 INSTANCE = new PausingDispatcherKt$whenStateAtLeast$2();
    private static final SerialDescriptor DESCRIPTOR = ((SerialDescriptor) new PrimitiveSerialDescriptor("kotlin.Int", (PrimitiveKind) PrimitiveKind.INT.INSTANCE));

    private PausingDispatcherKt$whenStateAtLeast$2() {
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return readValue(decoder);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // A value that isn't a Number throws ClassCastException. A Long is narrowed to an int
        // here.
        writeValue(encoder, ((Number) value).intValue());
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    public static void writeValue(Encoder encoder, int i) {
        Checks.checkParameterNotNull((Object) encoder, "encoder");
        encoder.encodeInt(i);
    }

    public static Integer readValue(Decoder decoder) {
        Checks.checkParameterNotNull((Object) decoder, "decoder");
        // Boxes the decoded int so it can be returned through the Object-typed deserialize.
        return Integer.valueOf(decoder.decodeInt());
    }
}
