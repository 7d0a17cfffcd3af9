package o;

/**
 * Stateless singleton that writes and reads a single int through the encoder and decoder.
 */
public final class PausingDispatcherKt$whenStateAtLeast$2 implements ValueSerializer {
    public static final PausingDispatcherKt$whenStateAtLeast$2 INSTANCE = new PausingDispatcherKt$whenStateAtLeast$2();
    private static final ValueDescriptor DESCRIPTOR = ((ValueDescriptor) new ReportFragment("kotlin.Int", (PrimitiveValueKind) PrimitiveValueKind.IntKind.INSTANCE));

    private PausingDispatcherKt$whenStateAtLeast$2() {
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        return readValue(decoder);
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        // Any Number is accepted and narrowed by intValue. A Long of 4294967297 is written as 1.
        writeValue(encoder, ((Number) value).intValue());
    }

    @Override
    public ValueDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    public static void writeValue(ValueEncoder encoder, int i) {
        Checks.checkParameterNotNull((Object) encoder, "encoder");
        encoder.encodeInt(i);
    }

    public static Integer readValue(ValueDecoder decoder) {
        Checks.checkParameterNotNull((Object) decoder, "decoder");
        return Integer.valueOf(decoder.decodeInt());
    }
}
