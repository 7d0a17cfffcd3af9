/*
 * Round-trips a short array through the serializer object, using a coder that records writes and
 * another that replays values. Elements must be written one at a time in order and read back into
 * an array in the same order.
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

public class ReportFragmentLifecycleCallbacksTest {

    @Test
    public void writesEachElementAndReadsThemBackInOrder() {
        List<Object> written = new ArrayList<>();
        AbstractEncoder encoder = SerialCoders.recording(written);
        // -1 and 300 fall outside the byte range, which shows each element is written as a short
        // without narrowing.
        ReportFragment$LifecycleCallbacks.INSTANCE.serialize(encoder, new short[] {5, -1, 300});
        assertEquals(Arrays.<Object>asList((short) 5, (short) -1, (short) 300), written);

        AbstractDecoder decoder = SerialCoders.reading((short) 9, (short) 8, (short) 7);
        // deserialize returns Object, so the cast confirms that the result is a short array.
        assertArrayEquals(new short[] {9, 8, 7}, (short[]) ReportFragment$LifecycleCallbacks.INSTANCE.deserialize(decoder));
    }
}
