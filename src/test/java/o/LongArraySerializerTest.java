package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractDecoder;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleKt;
import org.junit.Test;

public class LongArraySerializerTest {

    @Test
    public void writesEachElementAndReadsThemBackInOrder() {
        List<Object> written = new ArrayList<>();
        AbstractEncoder encoder = new AbstractEncoder() {
            @Override
            public SerializersModule getSerializersModule() {
                return SerializersModuleKt.getEmptySerializersModule();
            }

            @Override
            public void encodeValue(Object value) {
                written.add(value);
            }
        };
        LongArraySerializer.INSTANCE.serialize(encoder, new long[] {5L, -1L, 1L << 40});
        assertEquals(Arrays.asList(5L, -1L, 1L << 40), written);

        Deque<Object> values = new ArrayDeque<>(Arrays.asList(9L, 8L, 7L));
        AbstractDecoder decoder = new AbstractDecoder() {
            private int index;

            @Override
            public SerializersModule getSerializersModule() {
                return SerializersModuleKt.getEmptySerializersModule();
            }

            @Override
            public int decodeElementIndex(SerialDescriptor descriptor) {
                return values.isEmpty() ? -1 : index++;
            }

            @Override
            public Object decodeValue() {
                return values.poll();
            }
        };
        assertArrayEquals(new long[] {9L, 8L, 7L}, (long[]) LongArraySerializer.INSTANCE.deserialize(decoder));
    }
}
