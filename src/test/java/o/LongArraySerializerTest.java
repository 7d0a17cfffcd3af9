/*
 * Checks that LongArraySerializer writes each array element through the encoder and reads the
 * elements back in their original order.
 */
package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlinx.serialization.encoding.AbstractDecoder;
import kotlinx.serialization.encoding.AbstractEncoder;
import org.junit.Test;

public class LongArraySerializerTest {

    @Test
    public void writesEachElementAndReadsThemBackInOrder() {
        List<Object> written = new ArrayList<>();
        AbstractEncoder encoder = SerialCoders.recording(written);
        LongArraySerializer.INSTANCE.serialize(encoder, new long[] {5L, -1L, 1L << 40});
        // A negative value and one above 32 bits both come through unchanged as Long elements.
        assertEquals(Arrays.asList(5L, -1L, 1L << 40), written);

        AbstractDecoder decoder = SerialCoders.reading(9L, 8L, 7L);
        assertArrayEquals(new long[] {9L, 8L, 7L}, (long[]) LongArraySerializer.INSTANCE.deserialize(decoder));
    }
}
