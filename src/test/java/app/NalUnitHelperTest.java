/*
 * Tests NalUnitHelper's static H.264/HEVC byte helpers on small hand-built arrays. It covers SPS
 * parsing, removing emulation prevention bytes in place, a start code search that can span two
 * buffers, trimming a buffer back to its SPS, and reading unit types from header bytes. The only
 * state carried between calls is the prefix array from one boundary search to the next.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.util.Arrays;
import org.junit.Test;

public class NalUnitHelperTest {

    // Baseline SPS (header 0x67, profile 66, level 30) for 1280x720, frame macroblocks only.
    private static final byte[] SPS_720P = {0x67, 0x42, 0x00, 0x1e, (byte) 0xda, 0x01, 0x40, 0x16, (byte) 0xe4};

    @Test
    public void parsesSizeAndProfileOfAnSps() {
        NalUnitHelper.SpsInfo sps = NalUnitHelper.parseSpsNalUnit(SPS_720P, 0, SPS_720P.length);
        assertEquals(66, sps.profileIdc);
        assertEquals(30, sps.levelIdc);
        assertEquals(1280, sps.width);
        assertEquals(720, sps.height);
        assertTrue(sps.frameMbsOnly);
    }

    @Test
    public void readerStepsOverEmulationPreventionBytes() {
        // Level 0 puts 00 00 before the payload; the 03 that follows is not part of it.
        byte[] escaped = {0x67, 0x42, 0x00, 0x00, 0x03, (byte) 0xda, 0x01, 0x40, 0x16, (byte) 0xe4};
        // The 03 after 00 00 is skipped while bits are read, so the later fields decode as in
        // SPS_720P and the size stays 1280x720.
        NalUnitHelper.SpsInfo sps = NalUnitHelper.parseSpsNalUnit(escaped, 0, escaped.length);
        assertEquals(0, sps.levelIdc);
        assertEquals(1280, sps.width);
        assertEquals(720, sps.height);
    }

    @Test
    public void removesEachEmulationPreventionByte() {
        byte[] data = {9, 0, 0, 3, 1, 0, 0, 3, 0, 0, 3};
        // Every 03 after 00 00 is dropped, the trailing one included, so 11 bytes shrink by three
        // to 8; the array is compacted in place and the new length returned.
        int limit = NalUnitHelper.removeEmulationPrevention(data, data.length);
        assertEquals(8, limit);
        assertArrayEquals(new byte[] {9, 0, 0, 1, 0, 0, 0, 0}, Arrays.copyOf(data, limit));
    }

    @Test
    public void findsBoundariesWithinAndAcrossBuffers() {
        boolean[] prefix = new boolean[3];
        // The start code 00 00 01 begins at index 2, which is what comes back.
        assertEquals(2, NalUnitHelper.findNalUnitBoundary(new byte[] {5, 5, 0, 0, 1, 0x65}, 0, 6, prefix));

        // 00 00 at the end of one buffer and 01 at the start of the next form a start code that
        // begins two bytes before the second buffer.
        prefix = new boolean[3];
        // No whole start code fits here, so the limit 3 is returned; the same prefix array must go
        // to the next call to carry the trailing 00 00 over.
        assertEquals(3, NalUnitHelper.findNalUnitBoundary(new byte[] {7, 0, 0}, 0, 3, prefix));
        assertTrue(prefix[1]);
        // A negative result is an offset before this buffer's start, and the match clears every
        // prefix flag.
        assertEquals(-2, NalUnitHelper.findNalUnitBoundary(new byte[] {1, 0x65}, 0, 2, prefix));
        assertFalse(prefix[0] || prefix[1] || prefix[2]);
    }

    @Test
    public void keepsBytesFromTheSpsOrClearsTheBuffer() {
        ByteBuffer buffer = ByteBuffer.wrap(new byte[] {1, 2, 0, 0, 0, 1, 0x67, 0x42, 0, 0});
        buffer.position(8);
        // The SPS header 0x67 is at index 6 behind the start code at 2..5, so bytes 2..7 move to
        // the front and the position becomes 6.
        NalUnitHelper.keepFromSps(buffer);
        assertEquals(6, buffer.position());
        assertEquals(0x67, buffer.get(4));

        ByteBuffer noSps = ByteBuffer.wrap(new byte[] {0, 0, 0, 1, 0x65, 9});
        noSps.position(6);
        // With no SPS, here only a type 5 unit, nothing is kept and the position drops to 0.
        NalUnitHelper.keepFromSps(noSps);
        assertEquals(0, noSps.position());
    }

    @Test
    public void tellsSeiUnitsAndUnitTypesApart() {
        assertTrue(NalUnitHelper.isSeiNalUnit("video/avc", (byte) 0x06));
        assertTrue(NalUnitHelper.isSeiNalUnit("video/hevc", (byte) (39 << 1)));
        assertFalse(NalUnitHelper.isSeiNalUnit("video/mp4v-es", (byte) 0x06));
        // AVC reads the type from the low five bits of the byte after the start code (0x67 gives
        // 7), HEVC from bits 1..6 (0x40 gives 32).
        assertEquals(7, NalUnitHelper.avcNalUnitType(new byte[] {0, 0, 1, 0x67}, 0));
        assertEquals(32, NalUnitHelper.hevcNalUnitType(new byte[] {0, 0, 1, 0x40}, 0));
    }
}
