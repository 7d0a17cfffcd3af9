package o;

/**
 * A stateless singleton for long[], with elements encoded as primitive longs and decoded through a
 * LongArrayBuilder.
 */
public final class LongArraySerializer extends PrimitiveArraySerializerBase {
    public static final LongArraySerializer INSTANCE = new LongArraySerializer();

    private LongArraySerializer() {
        super(BuiltinSerializers.serializerFor(LongTypeMarker.INSTANCE));
    }

    @Override
    public int collectionSize(final Object o) {
        return sizeOf((long[])o);
    }

    @Override
    public void writeContent(final StructureEncoder encoder, final Object o, final int n) {
        // Only the first n entries are written, so n must not exceed the array length.
        writeLongs(encoder, (long[]) o, n);
    }

    @Override
    public void readElement(final StructureDecoder decoder, final int n, final Object o, final boolean b) {
        // The index only selects the element to decode; the value is always appended at the
        // builder's end.
        readElementInto(decoder, n, (LongArrayBuilder) o);
    }

    @Override
    public Object empty() {
        return emptyArray();
    }

    @Override
    public Object toBuilder(final Object o) {
        // The builder starts with a copy of the existing values, so decoding appends after them.
        return createBuilder((long[])o);
    }

    protected static int sizeOf(final long[] array) {
        return array.length;
    }

    protected static LongArrayBuilder createBuilder(final long[] array) {
        return new LongArrayBuilder(array);
    }

    protected void readElementInto(final StructureDecoder decoder, final int n, final LongArrayBuilder longArrayBuilder) {
        longArrayBuilder.add(decoder.decodeLongElement(getDescriptor(), n));
    }

    protected void writeLongs(final StructureEncoder encoder, final long[] array, final int n) {
        for (int i = 0; i < n; ++i) {
            encoder.encodeLongElement(getDescriptor(), i, array[i]);
        }
    }

    protected static long[] emptyArray() {
        return new long[0];
    }
}
