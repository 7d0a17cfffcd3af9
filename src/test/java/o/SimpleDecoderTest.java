/*
 * Runs a minimal SimpleDecoder whose decode copies the first input byte into the output's timeUs
 * and reports an error for a zero byte. Inputs are queued from the test thread and decoded on the
 * decoder's own thread, so outputs and errors are polled for. The tests cover a normal decode, an
 * end-of-stream flag passed through to the output, and a decode error surfacing from a later
 * dequeueOutputBuffer call.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.fentavio.storyly.exoplayer2.decoder.DecoderException;
import com.fentavio.storyly.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.decoder.DecoderOutputBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SimpleDecoderTest {
    static final class Output extends DecoderOutputBuffer {
        @Override
        public void release() {
        }
    }

    /** Copies the input's first byte into the output's time; a byte of 0 fails the decode. */
    static final class ByteDecoder extends SimpleDecoder<DecoderInputBuffer, Output, DecoderException> {
        ByteDecoder() {
            // Two input and two output buffers are enough, since each test keeps at most one item
            // in flight.
            super(new DecoderInputBuffer[2], new Output[2]);
            setInputBufferSize(4);
        }

        @Override
        protected DecoderInputBuffer createInputBuffer() {
            return new DecoderInputBuffer(1);
        }

        @Override
        protected Output createOutputBuffer() {
            return new Output();
        }

        @Override
        protected DecoderException createUnexpectedDecodeException(Throwable th) {
            return new DecoderException(th.getMessage());
        }

        @Override
        protected DecoderException decode(DecoderInputBuffer input, Output output, boolean reset) {
            byte value = input.data.get(0);
            output.timeUs = value;
            // The failure is returned rather than thrown, which is how decode reports it to the
            // base class.
            return value == 0 ? new DecoderException("zero") : null;
        }
    }

    private static Output next(ByteDecoder decoder) throws Exception {
        // Polls for up to about one second, 200 tries 5 ms apart, because decoding happens on
        // another thread.
        for (int i = 0; i < 200; i++) {
            Output output = decoder.dequeueOutputBuffer();
            if (output != null) {
                return output;
            }
            Thread.sleep(5);
        }
        throw new AssertionError("no output");
    }

    private static void queue(ByteDecoder decoder, int value, int flags) throws Exception {
        DecoderInputBuffer input = decoder.dequeueInputBuffer();
        // One byte is written at position 0, which decode reads back with an absolute get.
        input.data.put((byte) value);
        input.setFlags(flags);
        decoder.queueInputBuffer(input);
    }

    @Test
    public void decodesOnItsThreadAndPassesEndOfStreamOn() throws Exception {
        ByteDecoder decoder = new ByteDecoder();
        queue(decoder, 9, 0);
        assertEquals(9, next(decoder).timeUs);
        // This flags value marks the input as end of stream, and the next output must report the
        // same.
        queue(decoder, 1, 4);
        assertTrue(next(decoder).isEndOfStream());
        decoder.release();
    }

    @Test
    public void aDecodeErrorIsThrownOnTheNextCall() throws Exception {
        ByteDecoder decoder = new ByteDecoder();
        queue(decoder, 0, 0);
        // The error surfaces from whichever dequeue runs after the decode thread has failed, so
        // earlier calls may just return null.
        for (int i = 0; i < 200; i++) {
            try {
                decoder.dequeueOutputBuffer();
            } catch (DecoderException e) {
                assertEquals("zero", e.getMessage());
                decoder.release();
                return;
            }
            Thread.sleep(5);
        }
        fail("no error");
    }
}
