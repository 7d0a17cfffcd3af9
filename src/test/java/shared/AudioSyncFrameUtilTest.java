/*
 * Tests AudioSyncFrameUtil on an eight-byte frame header given in both byte orders. The tests
 * expect the same sample count and frame size from either order, and the same sample count when
 * the header is read from a ByteBuffer. They also check the sync-word test and that parseFormat
 * fills the format fields from a longer frame.
 */
package shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;

import org.junit.Test;

public class AudioSyncFrameUtilTest {
    // Core sync word, 16 blocks of 32 samples, 1024-byte frames; then the same header byte-swapped.
    private static final byte[] BIG_ENDIAN = {0x7F, (byte) 0xFE, (byte) 0x80, 0x01, (byte) 0xFC, 0x3C, 0x3F, (byte) 0xF0};
    private static final byte[] SWAPPED = {(byte) 0xFE, 0x7F, 0x01, (byte) 0x80, 0x3C, (byte) 0xFC, (byte) 0xF0, 0x3F};

    @Test
    public void sampleCountAndFrameSizeReadAlikeInEitherByteOrder() {
        assertEquals(512, AudioSyncFrameUtil.getSampleCount(BIG_ENDIAN));
        assertEquals(512, AudioSyncFrameUtil.getSampleCount(SWAPPED));
        assertEquals(1024, AudioSyncFrameUtil.getFrameSize(BIG_ENDIAN));
        assertEquals(1024, AudioSyncFrameUtil.getFrameSize(SWAPPED));
        ByteBuffer buffer = ByteBuffer.allocate(10);
        buffer.position(2);
        // The header is written at offset 2 and the position is moved back there. The expected 512
        // shows the reader starts at the buffer's position, not at index 0.
        buffer.put(SWAPPED).position(2);
        assertEquals(512, AudioSyncFrameUtil.getSampleCountFromBuffer(buffer));
        assertTrue(AudioSyncFrameUtil.isKnownSyncWord(0x7FFE8001));
        // A sync word differing only in its last bit is rejected.
        assertFalse(AudioSyncFrameUtil.isKnownSyncWord(0x7FFE8000));
    }

    @Test
    public void parseFormatReadsChannelsSampleRateAndBitrate() {
        // The header above, then 5 channels, 48 kHz, 768 kbit/s (twice 1536 halved) and an LFE channel.
        byte[] frame = {0x7F, (byte) 0xFE, (byte) 0x80, 0x01, (byte) 0xFC, 0x3C, 0x3F, (byte) 0xF2, 0x75, (byte) 0xE0, 0x02};
        // The container type, language and null last argument are passed through alongside the
        // frame bytes.
        MediaFormatInfo format = AudioSyncFrameUtil.parseFormat(frame, "video/mp2t", "en", null);
        // The asserted values put 6 (five channels plus LFE) in kind, the 48000 sample rate in
        // bitrate, and 768000 in duration.
        assertEquals(6, format.kind);
        assertEquals(48000, format.bitrate);
        assertEquals(768000, format.duration);
    }
}
