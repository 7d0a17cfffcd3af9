/*
 * Tests SubtitleDecoderBase through a subclass that turns every input into a one-cue subtitle.
 * Inputs are queued out of timestamp order. Outputs appear only once setPositionUs reaches them,
 * and they come out earliest first. An end-of-stream input sorts after a normal input with the
 * same timestamp. The caller may hold only one input buffer at a time.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.text.SubtitleInputBuffer;
import com.google.android.exoplayer2.text.SubtitleOutputBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubtitleDecoderBaseTest {
    /** Each decoded input becomes a one-cue subtitle. */
    static final class OneCueDecoder extends SubtitleDecoderBase {
        @Override
        protected Subtitle getSubtitle() {
            return new SortedLongArrayIndex(new Cue[]{new Cue.Builder().setText("c").build()}, new long[]{0});
        }

        @Override
        protected boolean isNewSubtitleDataAvailable() {
            return true;
        }

        @Override
        protected void decode(SubtitleInputBuffer inputBuffer) {
        }

        @Override
        public String getName() {
            return "one-cue";
        }
    }

    /**
     * Takes the single input buffer the decoder hands out and queues it straight back, which frees
     * the slot for the next call. Dequeuing twice without queueing throws, as the last test shows.
     */
    private static void queue(OneCueDecoder decoder, long timeUs, int flags) throws Exception {
        SubtitleInputBuffer input = decoder.dequeueInputBuffer();
        input.timeUs = timeUs;
        input.setFlags(flags);
        decoder.queueInputBuffer(input);
    }

    @Test
    public void inputsComeOutInTimeOrderOncePlaybackReachesThem() throws Exception {
        OneCueDecoder decoder = new OneCueDecoder();
        queue(decoder, 20, 0);
        queue(decoder, 10, 0);
        // Nothing comes out before a position is set, even though two inputs are queued.
        assertNull(decoder.dequeueOutputBuffer());
        decoder.setPositionUs(15);
        SubtitleOutputBuffer output = decoder.dequeueOutputBuffer();
        // At position 15 the input at 10 is ready and the one at 20 is not, so 10 comes out even
        // though it was queued second.
        assertEquals(10, output.timeUs);
        assertEquals(1, output.getCues(10).size());
        assertNull(decoder.dequeueOutputBuffer());
        output.release();
        // Moving the position past 20 makes the remaining input available.
        decoder.setPositionUs(25);
        assertEquals(20, decoder.dequeueOutputBuffer().timeUs);
    }

    @Test
    public void endOfStreamSortsLastAndIsFlagged() throws Exception {
        OneCueDecoder decoder = new OneCueDecoder();
        // Flag 4 marks this input as end of stream, as the final assertion shows. It is queued
        // first, yet it comes out after the normal input at the same time.
        queue(decoder, 5, 4);
        queue(decoder, 5, 0);
        decoder.setPositionUs(5);
        assertEquals(5, decoder.dequeueOutputBuffer().timeUs);
        assertTrue(decoder.dequeueOutputBuffer().isEndOfStream());
    }

    @Test(expected = IllegalStateException.class)
    public void onlyOneInputMayBeOut() throws Exception {
        OneCueDecoder decoder = new OneCueDecoder();
        decoder.dequeueInputBuffer();
        decoder.dequeueInputBuffer();
    }
}
