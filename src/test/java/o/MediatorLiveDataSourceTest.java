package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractDecoder;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleKt;
import org.junit.Test;

public class MediatorLiveDataSourceTest {

    @Test
    public void writesAnyNumberAsADoubleAndReadsADoubleBack() {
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
        MediatorLiveData$Source.INSTANCE.serialize(encoder, 2);
        assertEquals(Collections.singletonList(2.0d), written);

        AbstractDecoder decoder = new AbstractDecoder() {
            @Override
            public SerializersModule getSerializersModule() {
                return SerializersModuleKt.getEmptySerializersModule();
            }

            @Override
            public int decodeElementIndex(SerialDescriptor descriptor) {
                return -1;
            }

            @Override
            public Object decodeValue() {
                return 0.25d;
            }
        };
        assertEquals(0.25d, MediatorLiveData$Source.INSTANCE.deserialize(decoder));

        SerialDescriptor descriptor = MediatorLiveData$Source.INSTANCE.getDescriptor();
        assertEquals("kotlin.Double", descriptor.getSerialName());
        assertSame(PrimitiveKind.DOUBLE.INSTANCE, descriptor.getKind());
    }
}
