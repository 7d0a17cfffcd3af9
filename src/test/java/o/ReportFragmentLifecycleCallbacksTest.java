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

public class ReportFragmentLifecycleCallbacksTest {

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
        ReportFragment$LifecycleCallbacks.INSTANCE.serialize(encoder, new short[] {5, -1, 300});
        assertEquals(Arrays.<Object>asList((short) 5, (short) -1, (short) 300), written);

        Deque<Object> values = new ArrayDeque<>(Arrays.<Object>asList((short) 9, (short) 8, (short) 7));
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
        assertArrayEquals(new short[] {9, 8, 7}, (short[]) ReportFragment$LifecycleCallbacks.INSTANCE.deserialize(decoder));
    }
}
