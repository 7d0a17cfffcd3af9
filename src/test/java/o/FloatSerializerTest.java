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

public class FloatSerializerTest {

    @Test
    public void writesAnyNumberAsAFloatAndReadsAFloatBack() {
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
        FloatSerializer.INSTANCE.serialize(encoder, 2);
        assertEquals(Collections.singletonList(2.0f), written);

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
                return 1.5f;
            }
        };
        assertEquals(1.5f, FloatSerializer.INSTANCE.deserialize(decoder));

        SerialDescriptor descriptor = FloatSerializer.INSTANCE.getDescriptor();
        assertEquals("kotlin.Float", descriptor.getSerialName());
        assertSame(PrimitiveKind.FLOAT.INSTANCE, descriptor.getKind());
    }
}
