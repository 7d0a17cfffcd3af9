/*
 * Buffer-pooling base for subtitle decoders. Callers take one input buffer, fill it and queue it,
 * and queued inputs wait in a priority queue until the playback position reaches their time.
 * Pulling output decodes the due inputs through the subclass hooks decode,
 * isNewSubtitleDataAvailable and getSubtitle, and returns a pooled output buffer once a new
 * subtitle appears. Input buffers return to their pool after use, while output buffers return when
 * the consumer releases them. flush resets the sequence counter and position and recycles every
 * input the decoder holds.
 */
package o;

import com.google.android.exoplayer2.decoder.DecoderException;
import com.google.android.exoplayer2.decoder.DecoderOutputBuffer;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.text.SubtitleDecoder;
import com.google.android.exoplayer2.text.SubtitleDecoderException;
import com.google.android.exoplayer2.text.SubtitleInputBuffer;
import com.google.android.exoplayer2.text.SubtitleOutputBuffer;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayDeque;
import java.util.PriorityQueue;

abstract class SubtitleDecoderBase implements SubtitleDecoder {
    private final ArrayDeque<InputBuffer> availableInputBuffers = new ArrayDeque<>();
    private final ArrayDeque<SubtitleOutputBuffer> availableOutputBuffers;
    /**
     * The single input buffer currently lent to the caller, or null; only one may be out at a
     * time.
     */
    private InputBuffer dequeuedInputBuffer;
    private final PriorityQueue<InputBuffer> queuedInputBuffers;

    protected abstract Subtitle getSubtitle();

    protected abstract boolean isNewSubtitleDataAvailable();

    protected abstract void decode(SubtitleInputBuffer inputBuffer);

    /**
     * Increasing stamp given to each queued input, so inputs with equal times keep their queueing
     * order.
     */
    private long nextSequenceNumber;
    private long positionUs;

    public SubtitleDecoderBase() {
        // Fixed pools of ten input buffers and two output buffers. No more are created, so the
        // dequeue methods return null once a pool is empty.
        for (int i = 0; i < 10; i++) {
            this.availableInputBuffers.add(new InputBuffer((byte) 0));
        }
        this.availableOutputBuffers = new ArrayDeque<>();
        for (int i = 0; i < 2; i++) {
            // Each output buffer's release calls recycleOutputBuffer, which clears the buffer and
            // puts it back in the pool.
            this.availableOutputBuffers.add(new ReleasableOutputBuffer(this::recycleOutputBuffer));
        }
        this.queuedInputBuffers = new PriorityQueue<>();
    }

    /**
     * Untyped forms that delegate to the typed dequeue methods.
     */
    public Object dequeueInput() throws DecoderException {
        return dequeueInputBuffer();
    }

    public Object dequeueOutput() throws DecoderException {
        return dequeueOutputBuffer();
    }

    @Override
    public void setPositionUs(long positionUs) {
        this.positionUs = positionUs;
    }

    public SubtitleInputBuffer dequeueInputBuffer() throws SubtitleDecoderException {
        // Throws IllegalStateException if the previously dequeued input was not queued first.
        Assertions.checkState(this.dequeuedInputBuffer == null);
        if (this.availableInputBuffers.isEmpty()) {
            return null;
        }
        InputBuffer inputBuffer = this.availableInputBuffers.pollFirst();
        this.dequeuedInputBuffer = inputBuffer;
        return inputBuffer;
    }

    @Override
    public void queueInputBuffer(SubtitleInputBuffer inputBuffer) throws SubtitleDecoderException {
        // Only the buffer handed out by dequeueInputBuffer may be queued; any other buffer fails
        // the argument check.
        Assertions.checkArgument(inputBuffer == this.dequeuedInputBuffer);
        InputBuffer subtitleInputBuffer = (InputBuffer) inputBuffer;
        if (subtitleInputBuffer.isDecodeOnly()) {
            // Decode-only inputs go straight back to the pool without being decoded.
            recycleInputBuffer(subtitleInputBuffer);
        } else {
            subtitleInputBuffer.sequenceNumber = this.nextSequenceNumber;
            this.nextSequenceNumber++;
            this.queuedInputBuffers.add(subtitleInputBuffer);
        }
        this.dequeuedInputBuffer = null;
    }

    public SubtitleOutputBuffer dequeueOutputBuffer() throws SubtitleDecoderException {
        // Checked first, so a due input is never taken from the queue when no output buffer could
        // hold its result.
        if (this.availableOutputBuffers.isEmpty()) {
            return null;
        }
        // Handles queued inputs in priority order while the earliest is due. For example, at
        // position 5000 with inputs at 1000 and 6000, only the 1000 input is processed on this
        // call.
        while (!this.queuedInputBuffers.isEmpty() && Util.castNonNull(this.queuedInputBuffers.peek()).timeUs <= this.positionUs) {
            InputBuffer inputBuffer = Util.castNonNull(this.queuedInputBuffers.poll());
            if (inputBuffer.isEndOfStream()) {
                SubtitleOutputBuffer outputBuffer = Util.castNonNull(this.availableOutputBuffers.pollFirst());
                // An end-of-stream input yields an output buffer carrying flag 4 and no subtitle.
                outputBuffer.addFlag(4);
                recycleInputBuffer(inputBuffer);
                return outputBuffer;
            }
            decode(inputBuffer);
            if (isNewSubtitleDataAvailable()) {
                Subtitle subtitle = getSubtitle();
                SubtitleOutputBuffer outputBuffer2 = Util.castNonNull(this.availableOutputBuffers.pollFirst());
                // Stamps the subtitle with the time of the input that produced it.
                outputBuffer2.setContent(inputBuffer.timeUs, subtitle, Long.MAX_VALUE);
                recycleInputBuffer(inputBuffer);
                return outputBuffer2;
            }
            // An input that yields no new subtitle is recycled, and the loop moves on to the next
            // due input.
            recycleInputBuffer(inputBuffer);
        }
        // Null means no output is ready yet, because nothing is due or nothing decoded into a new
        // subtitle.
        return null;
    }

    private void recycleInputBuffer(InputBuffer inputBuffer) {
        inputBuffer.clear();
        this.availableInputBuffers.add(inputBuffer);
    }

    protected void recycleOutputBuffer(SubtitleOutputBuffer outputBuffer) {
        outputBuffer.clear();
        this.availableOutputBuffers.add(outputBuffer);
    }

    @Override
    public void release() {
    }

    @Override
    public void flush() {
        // Output buffers already held by the consumer are left alone here; they come back when
        // released.
        this.nextSequenceNumber = 0;
        this.positionUs = 0;
        while (!this.queuedInputBuffers.isEmpty()) {
            recycleInputBuffer(Util.castNonNull(this.queuedInputBuffers.poll()));
        }
        InputBuffer inputBuffer = this.dequeuedInputBuffer;
        if (inputBuffer != null) {
            recycleInputBuffer(inputBuffer);
            this.dequeuedInputBuffer = null;
        }
    }

    /**
     * Lets subclasses take a pooled output buffer directly; returns null when both are in use.
     */
    protected final SubtitleOutputBuffer getOutputBuffer() {
        return this.availableOutputBuffers.pollFirst();
    }

    protected final long getPositionUs() {
        return this.positionUs;
    }

    /**
     * Input buffer carrying the sequence stamp that the priority queue orders by.
     */
    static final class InputBuffer extends SubtitleInputBuffer implements Comparable {
        private long sequenceNumber;

        private InputBuffer() {
        }

        /**
         * The byte argument is unused; this constructor only calls the private one.
         */
        InputBuffer(byte b) {
            this();
        }

        @Override
        public int compareTo(Object other) {
            return compare((InputBuffer) other);
        }

        // End-of-stream buffers sort last; otherwise by time, then by queueing order
        public int compare(InputBuffer other) {
            if (isEndOfStream() != other.isEndOfStream()) {
                return isEndOfStream() ? 1 : -1;
            }
            long delta = this.timeUs - other.timeUs;
            if (delta == 0) {
                // Example: two inputs at time 1000 with sequence numbers 3 and 5 are ordered so
                // that the one stamped 3 comes first.
                delta = this.sequenceNumber - other.sequenceNumber;
                if (delta == 0) {
                    return 0;
                }
            }
            return delta > 0 ? 1 : -1;
        }
    }

    /**
     * Output buffer that hands itself back to its owner on release; in this decoder the owner is
     * recycleOutputBuffer.
     */
    static final class ReleasableOutputBuffer extends SubtitleOutputBuffer {
        private DecoderOutputBuffer.Owner<ReleasableOutputBuffer> owner;

        public ReleasableOutputBuffer(DecoderOutputBuffer.Owner<ReleasableOutputBuffer> owner) {
            this.owner = owner;
        }

        @Override
        public final void release() {
            this.owner.releaseOutputBuffer(this);
        }
    }
}
