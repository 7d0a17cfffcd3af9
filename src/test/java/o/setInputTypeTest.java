/*
 * Checks setInputType.split, which cuts sample chunks into frames of at most 8192 bytes and gives
 * each frame an offset, a timestamp and a size, plus the largest frame size and the total
 * duration.
 */
package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class setInputTypeTest {

    @Test
    public void splitsChunksIntoFramesOfAtMost8192Bytes() {
        setInputType.Result result = setInputType.split(4, new long[] {1000L, 50000L}, new int[] {5000, 10}, 10L);
        // At 4 bytes a sample, 5000 samples are 20000 bytes, cut into 8192 + 8192 + 3616; the 10
        // samples of the second chunk make one 40-byte frame.
        assertArrayEquals(new int[] {8192, 8192, 3616, 40}, result.sizes);
        assertArrayEquals(new long[] {1000L, 9192L, 17384L, 50000L}, result.offsets);
        // Timestamps run on across chunks: the second chunk starts at sample 5000.
        assertArrayEquals(new long[] {0L, 20480L, 40960L, 50000L}, result.timestamps);
        assertEquals(8192, result.maximumSize);
        // At 10 per sample, 2048 samples give 20480, and all 5010 samples give 50100.
        assertEquals(50100L, result.duration);
    }
}
