package o;

import com.fentavio.storyly.exoplayer2.decoder.DecoderException;

/**
 * A media decoder.
 *
 * @param <I> The type of input buffer used by the decoder.
 * @param <O> The type of output buffer used by the decoder.
 * @param <E> The type of exception used by the decoder.
 */
public interface Decoder<I, O, E extends DecoderException> {

    /**
     * Dequeues the next input buffer to be filled and queued for decoding, or null if no input
     * buffers are currently available.
     *
     * @return The input buffer, which should be filled and queued for decoding, or null if no input
     *     buffer is available.
     * @throws E If a decoder error has occurred.
     */
    I dequeueInputBuffer() throws E;

    /**
     * Queues an input buffer for decoding.
     *
     * @param inputBuffer The input buffer to be queued.
     * @throws E If a decoder error has occurred.
     */
    void queueInputBuffer(I inputBuffer) throws E;

    /**
     * Dequeues the next decoded output buffer.
     *
     * @return The dequeued output buffer, or null if no output is currently available.
     * @throws E If a decoder error has occurred.
     */
    O dequeueOutputBuffer() throws E;

    /**
     * Flushes the decoder. Ownership of dequeued input buffers is returned to the decoder.
     */
    void flush();

    /** Releases the decoder. */
    void release();
}
