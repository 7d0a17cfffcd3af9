/*
 * Runs the float serializer against a recording encoder and a decoder primed with a single value,
 * then checks the descriptor's serial name and primitive kind.
 */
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
import org.junit.Test;

public class FloatSerializerTest {

    @Test
    public void writesAnyNumberAsAFloatAndReadsAFloatBack() {
        List<Object> written = new ArrayList<>();
        AbstractEncoder encoder = SerialCoders.recording(written);
        // An int argument still comes out as the float 2.0 in the recorded list.
        FloatSerializer.INSTANCE.serialize(encoder, 2);
        assertEquals(Collections.singletonList(2.0f), written);

        // This decoder returns 1.5f when it is asked for a float.
        AbstractDecoder decoder = SerialCoders.reading(1.5f);
        assertEquals(1.5f, FloatSerializer.INSTANCE.deserialize(decoder));

        SerialDescriptor descriptor = FloatSerializer.INSTANCE.getDescriptor();
        assertEquals("kotlin.Float", descriptor.getSerialName());
        // PrimitiveKind.FLOAT is a Kotlin object, reached from Java through INSTANCE, so identity
        // can be checked with assertSame.
        assertSame(PrimitiveKind.FLOAT.INSTANCE, descriptor.getKind());
    }
}
