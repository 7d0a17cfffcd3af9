/*
 * Serializes long arrays on kotlinx's primitive-array serializer base, with element values going
 * through the built-in Long serializer. Writing emits the first n longs as indexed elements.
 * Reading starts from a builder seeded with an existing array and appends each decoded long, so
 * the index passed in only selects what the decoder reads, not where the value lands. empty
 * supplies a zero-length array.
 */
package o;

import kotlin.jvm.internal.LongCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.LongArrayBuilder;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;
import kotlinx.serialization.internal.PrimitiveArraySerializer;

public final class LongArraySerializer extends PrimitiveArraySerializer {
    /**
     * This is the only instance, because the constructor is private.
     */
    public static final LongArraySerializer INSTANCE = new LongArraySerializer();

    private LongArraySerializer() {
        super(BuiltinSerializersKt.serializer(LongCompanionObject.INSTANCE));
    }

    @Override
    public int collectionSize(final Object o) {
        return sizeOf((long[])o);
    }

    @Override
    public void writeContent(final CompositeEncoder encoder, final Object o, final int n) {
        writeLongs(encoder, (long[]) o, n);
    }

    @Override
    public void readElement(final CompositeDecoder decoder, final int n, final Object o, final boolean b) {
        readElementInto(decoder, n, (LongArrayBuilder) o);
    }

    @Override
    public void readElement(final CompositeDecoder decoder, final int n, final PrimitiveArrayBuilder o, final boolean b) {
        // Routes the typed overload through the Object version, which casts to LongArrayBuilder,
        // so a builder of any other type fails with ClassCastException.
        readElement(decoder, n, (Object) o, b);
    }

    @Override
    public Object empty() {
        return emptyArray();
    }

    @Override
    public Object toBuilder(final Object o) {
        return createBuilder((long[])o);
    }

    protected static int sizeOf(final long[] array) {
        return array.length;
    }

    protected static LongArrayBuilder createBuilder(final long[] array) {
        return new LongArrayBuilder(array);
    }

    protected void readElementInto(final CompositeDecoder decoder, final int n, final LongArrayBuilder longArrayBuilder) {
        longArrayBuilder.append$kotlinx_serialization_core(decoder.decodeLongElement(getDescriptor(), n));
    }

    protected void writeLongs(final CompositeEncoder encoder, final long[] array, final int n) {
        // An n larger than the array length throws ArrayIndexOutOfBoundsException partway through
        // writing.
        for (int i = 0; i < n; ++i) {
            encoder.encodeLongElement(getDescriptor(), i, array[i]);
        }
    }

    protected static long[] emptyArray() {
        return new long[0];
    }
}
