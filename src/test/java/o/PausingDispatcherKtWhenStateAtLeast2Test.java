/*
 * Tests a kotlinx serializer object that writes any number as an Int and reads an Int back, using
 * recording and reading coders. Its descriptor is the primitive Int descriptor.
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

public class PausingDispatcherKtWhenStateAtLeast2Test {

    @Test
    public void narrowsAnyNumberToAnIntAndReadsAnIntBack() {
        List<Object> written = new ArrayList<>();
        AbstractEncoder encoder = SerialCoders.recording(written);
        // 4294967297 is 2^32 + 1; narrowing it to Int keeps the low 32 bits, which leaves 1.
        PausingDispatcherKt$whenStateAtLeast$2.INSTANCE.serialize(encoder, 4294967297L);
        assertEquals(Collections.singletonList(1), written);

        // The reading decoder supplies 7 as the next value.
        AbstractDecoder decoder = SerialCoders.reading(7);
        assertEquals(7, PausingDispatcherKt$whenStateAtLeast$2.INSTANCE.deserialize(decoder));

        SerialDescriptor descriptor = PausingDispatcherKt$whenStateAtLeast$2.INSTANCE.getDescriptor();
        assertEquals("kotlin.Int", descriptor.getSerialName());
        assertSame(PrimitiveKind.INT.INSTANCE, descriptor.getKind());
    }
}
