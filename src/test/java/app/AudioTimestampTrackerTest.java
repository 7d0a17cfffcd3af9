/*
 * Checks that audio frame times count forward from the first buffer's time by the samples each
 * header declares, that an invalid header stops the counting, and that reset starts it again from
 * the next buffer.
 */
package app;

import static org.junit.Assert.assertEquals;

import com.fentavio.storyly.exoplayer2.decoder.DecoderInputBuffer;

import java.nio.ByteBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AudioTimestampTrackerTest {

    /**
     * 44100 Hz is the sample rate behind every time step below.
     */
    private static final AudioFormatInfo FORMAT = new AudioFormatInfo(44100);

    private static DecoderInputBuffer frame(int header, long timeUs) {
        DecoderInputBuffer buffer = new DecoderInputBuffer(DecoderInputBuffer.BUFFER_REPLACEMENT_MODE_DISABLED);
        // The absolute put leaves the position at 0, so the header is read from the start.
        buffer.data = ByteBuffer.allocate(4).putInt(0, header);
        buffer.timeUs = timeUs;
        return buffer;
    }

    @Test
    public void framesAreTimedFromTheFirstBufferBySamplesCounted() {
        AudioTimestampTracker tracker = new AudioTimestampTracker();
        // MPEG-1 layer III header: 1152 samples a frame.
        assertEquals(1000L, tracker.readTimeUs(FORMAT, frame(0xFFFB9064, 1000L)));
        // The second frame's own time is ignored: (1152 - 529) samples at 44.1 kHz after the first.
        assertEquals(1000L + 623L * 1000000L / 44100L, tracker.readTimeUs(FORMAT, frame(0xFFFB9064, 999999L)));
        // Two frames give 2304 samples; less 529 and at 44100 Hz that is 40249 µs past 1000.
        assertEquals(1000L + (2304L - 529L) * 1000000L / 44100L, tracker.getCurrentTimeUs(FORMAT));
    }

    @Test
    public void anInvalidHeaderStopsCountingUntilReset() {
        AudioTimestampTracker tracker = new AudioTimestampTracker();
        tracker.readTimeUs(FORMAT, frame(0xFFFB9064, 1000L));
        assertEquals(5000L, tracker.readTimeUs(FORMAT, frame(0, 5000L)));
        // After the invalid frame even a valid header gives back the buffer's own time.
        assertEquals(7000L, tracker.readTimeUs(FORMAT, frame(0xFFFB9064, 7000L)));

        tracker.reset();
        assertEquals(9000L, tracker.readTimeUs(FORMAT, frame(0xFFFB9064, 9000L)));
        assertEquals(9000L + 623L * 1000000L / 44100L, tracker.readTimeUs(FORMAT, frame(0xFFFB9064, 0L)));
    }
}
