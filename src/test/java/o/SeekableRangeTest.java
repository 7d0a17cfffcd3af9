/*
 * Builds a SeekableRange from an MPEG audio header and a hand-made info block. It then checks
 * duration, end position and the mapping between time and byte position, both with and without a
 * table of contents.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.exoplayer2.audio.MpegAudioUtil;
import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.util.ParsableByteArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SeekableRangeTest {
    /**
     * One frame is 1152 samples at 44100 Hz and 417 bytes long.
     */
    private static MpegAudioUtil.Header header() {
        MpegAudioUtil.Header header = new MpegAudioUtil.Header();
        header.samplesPerFrame = 1152;
        header.sampleRate = 44100;
        header.frameSize = 417;
        return header;
    }

    /**
     * The block is 112 bytes: a big-endian flags word at 0 to 3, a frame count of 100 at 4 to 7,
     * and a byte count of 0x2710 = 10000 at 8 to 11. It ends with 100 table entries at 12 to 111,
     * each i * 256 / 100. Going by the tests, flags 7 gives a seekable range, 1 a range without a
     * table, and 6 no range at all.
     */
    private static ParsableByteArray data(int flags, boolean withTable) {
        ParsableByteArray data = new ParsableByteArray(112);
        byte[] bytes = data.getData();
        bytes[3] = (byte) flags;
        bytes[7] = 100; // frames
        bytes[10] = 0x27;
        bytes[11] = 0x10; // 10000 bytes
        for (int i = 0; withTable && i < 100; i++) {
            bytes[12 + i] = (byte) (i * 256 / 100);
        }
        return data;
    }

    @Test
    public void tableMapsTimeToBytesAndBack() {
        SeekableRange range = SeekableRange.create(1000, header(), data(7, true));
        assertTrue(range.isSeekable());
        // The duration is 100 frames × 1152 samples / 44100 Hz = 2612244.9 µs, truncated to
        // 2612244. The end is the start position 1000 plus the 10000 data bytes.
        assertEquals(2612244, range.getDurationUs());
        assertEquals(11000, range.getEndPosition());
        // 1306122 µs is half the duration, so table entry 50 applies: 50 * 256 / 100 = 128, half
        // of 256. That gives 1000 + 10000 / 2 = 6000.
        SeekPoint point = range.getSeekPoints(1306122).first;
        assertEquals(1306122, point.timeUs);
        assertEquals(6000, point.position);
        // Mapping back goes through the same coarse table, so the time is only checked to within
        // 30000 µs.
        assertEquals(1306122, range.getTimeUs(6000), 30000);
    }

    @Test
    public void withoutTableOnlyTheStartIsReported() {
        SeekableRange range = SeekableRange.create(1000, header(), data(1, false));
        assertFalse(range.isSeekable());
        // Without a table, the only seek point is time 0 at the frame after the info frame, 1000 +
        // 417 = 1417, whatever time is asked. Every position maps back to time 0.
        assertEquals(new SeekPoint(0, 1417), range.getSeekPoints(500).first);
        assertEquals(0, range.getTimeUs(5000));
    }

    @Test
    public void withoutFrameCountNothingIsBuilt() {
        assertNull(SeekableRange.create(1000, header(), data(6, true)));
    }
}
