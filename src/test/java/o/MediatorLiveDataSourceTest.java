/*
 * A serializer writes any number as a double and describes itself as the primitive kotlin.Double.
 * Recording and reading coders drive it: an Integer 2 is encoded as 2.0, and a decoder preloaded
 * with 0.25 yields 0.25.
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

public class MediatorLiveDataSourceTest {

    @Test
    public void writesAnyNumberAsADoubleAndReadsADoubleBack() {
        List<Object> written = new ArrayList<>();
        AbstractEncoder encoder = SerialCoders.recording(written);
        MediatorLiveData$Source.INSTANCE.serialize(encoder, 2);
        assertEquals(Collections.singletonList(2.0d), written);

        AbstractDecoder decoder = SerialCoders.reading(0.25d);
        assertEquals(0.25d, MediatorLiveData$Source.INSTANCE.deserialize(decoder));

        SerialDescriptor descriptor = MediatorLiveData$Source.INSTANCE.getDescriptor();
        assertEquals("kotlin.Double", descriptor.getSerialName());
        // The kind is compared by identity because PrimitiveKind.DOUBLE is a singleton object.
        assertSame(PrimitiveKind.DOUBLE.INSTANCE, descriptor.getKind());
    }
}
