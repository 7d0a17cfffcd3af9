/*
 * A byte-array serializer writes one byte element per array entry, in order, and keeps signed
 * values such as -1 intact. It rebuilds an array from the bytes the reading decoder supplies, so
 * two supplied bytes give a two-element array.
 */
package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class MediatorLiveDataTest {

    @Test
    public void writesEachByteAndReadsThemBackInOrder() {
        List<Object> written = new ArrayList<>();
        MediatorLiveData.INSTANCE.serialize(SerialCoders.recording(written), new byte[] {3, -1, 127});
        assertEquals(Arrays.<Object>asList((byte) 3, (byte) -1, (byte) 127), written);

        byte[] read = (byte[]) MediatorLiveData.INSTANCE.deserialize(SerialCoders.reading((byte) 9, (byte) 8));
        assertArrayEquals(new byte[] {9, 8}, read);
    }
}
