/*
 * Checks that EmptySampleReader answers a read by returning -4 and marking the given buffer as end
 * of stream, so a consumer sees the stream end at once. Robolectric lets the player classes load.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.exoplayer2.FormatHolder;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmptySampleReaderTest {
    @Test
    public void everyReadIsAnEndOfStreamBuffer() {
        DecoderInputBuffer buffer = new DecoderInputBuffer(0);
        assertEquals(-4, new EmptySampleReader().readData(new FormatHolder(), buffer, 0));
        assertTrue(buffer.isEndOfStream());
    }
}
