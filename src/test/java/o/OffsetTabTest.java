/*
 * Checks that OffsetTab presents an ExoPlayer ExtractorInput shifted by a fixed offset. Position
 * and length read as the source's minus 40, and skipping advances the source by the same amount.
 * An offset larger than the source's current position makes the constructor throw
 * IllegalArgumentException.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.google.android.exoplayer2.extractor.DefaultExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorInput;

import org.junit.Test;

public class OffsetTabTest {

    private static ExtractorInput inputAt(long position, long length) {
        // The reader reports every requested byte as read, so skips never hit the end of input.
        // The source starts at position 100 with length 500.
        return new DefaultExtractorInput((buffer, offset, count) -> count, position, length);
    }

    @Test
    public void positionsAndLengthCountFromTheOffset() throws Exception {
        ExtractorInput source = inputAt(100, 500);
        OffsetTab input = new OffsetTab(source, 40);
        // 100 − 40 = 60 and 500 − 40 = 460. After skipping 10, the position is 70 here and 110 in
        // the source.
        assertEquals(60, input.getPosition());
        assertEquals(460, input.getLength());
        input.skipFully(10);
        assertEquals(70, input.getPosition());
        assertEquals(110, source.getPosition());
    }

    @Test
    public void anOffsetPastThePositionIsRefused() {
        try {
            new OffsetTab(inputAt(10, 500), 40);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
