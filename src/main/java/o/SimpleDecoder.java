/*
 * Implements the decoder contract with fixed pools of input and output buffers and a dedicated
 * decode thread. The caller dequeues an input buffer, fills it and queues it. The decode thread
 * waits until there is both a queued input and a free output buffer, runs decode outside the lock,
 * and queues the output for the caller to dequeue and later return through releaseOutputBuffer. A
 * decode failure ends the thread and is rethrown from the next dequeue or queue call.
 */
package o;

import com.fentavio.storyly.exoplayer2.decoder.DecoderException;
import com.fentavio.storyly.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.decoder.DecoderOutputBuffer;

import java.util.ArrayDeque;

public abstract class SimpleDecoder<I extends DecoderInputBuffer, O extends DecoderOutputBuffer, E extends DecoderException> implements Decoder<I, O, E> {

    /**
     * Guards the pools, queues and flags that both threads use; only the decode thread ever waits
     * on it, so a single notify is enough.
     */
    private final Object lock = new Object();
    /**
     * Used as a stack: entries below availableInputBufferCount are free, and a dequeue takes the
     * top one. Output buffers follow the same scheme.
     */
    private final I[] availableInputBuffers;
    private final O[] availableOutputBuffers;
    private final ArrayDeque<I> queuedInputBuffers;
    private final ArrayDeque<O> queuedOutputBuffers;
    private final Thread decodeThread;

    /**
     * The input buffer handed to the caller but not yet queued; at most one can be outstanding.
     */
    private I currentInputBuffer;
    private E decoderException;
    private int availableInputBufferCount;
    private int availableOutputBufferCount;
    private boolean flushed;
    private boolean released;
    private int skippedOutputBufferCount;

    /**
     * createInputBuffer and createOutputBuffer run here, before any subclass constructor body, so
     * they must not depend on subclass fields.
     */
    protected SimpleDecoder(I[] inputBuffers, O[] outputBuffers) {
        this.queuedInputBuffers = new ArrayDeque<>();
        this.queuedOutputBuffers = new ArrayDeque<>();
        this.availableInputBuffers = inputBuffers;
        this.availableInputBufferCount = inputBuffers.length;
        for (int i = 0; i < this.availableInputBufferCount; i++) {
            this.availableInputBuffers[i] = this.createInputBuffer();
        }

        this.availableOutputBuffers = outputBuffers;
        this.availableOutputBufferCount = outputBuffers.length;
        for (int i = 0; i < this.availableOutputBufferCount; i++) {
            this.availableOutputBuffers[i] = this.createOutputBuffer();
        }

        this.decodeThread = new Thread("ExoPlayer:SimpleDecoder") {
            @Override
            public void run() {
                SimpleDecoder.this.decodeLoop();
            }
        };
        this.decodeThread.start();
    }

    /**
     * Only allowed while every input buffer is back in the pool, as the check below enforces.
     */
    protected final void setInputBufferSize(int size) {
        Checks.checkState(this.availableInputBufferCount == this.availableInputBuffers.length);
        I[] inputBuffers = this.availableInputBuffers;
        for (I inputBuffer : inputBuffers) {
            inputBuffer.ensureSpaceForWrite(size);
        }
    }

    @Override
    public final I dequeueInputBuffer() throws E {
        I inputBuffer;
        synchronized (this.lock) {
            this.maybeThrowException();
            Checks.checkState(this.currentInputBuffer == null);
            // Returns null when the pool is empty; otherwise it pops the top, e.g. with a count of
            // 3 it returns index 2 and leaves the count at 2.
            int i = this.availableInputBufferCount;
            if (i == 0) {
                inputBuffer = null;
            } else {
                i = i - 1;
                this.availableInputBufferCount = i;
                inputBuffer = this.availableInputBuffers[i];
            }
            this.currentInputBuffer = inputBuffer;
        }

        return inputBuffer;
    }

    @Override
    public final void queueInputBuffer(I inputBuffer) throws E {
        synchronized (this.lock) {
            this.maybeThrowException();
            // Must be exactly the buffer from the last dequeueInputBuffer; buffers are decoded in
            // the order they are queued.
            Checks.checkArgument(inputBuffer == this.currentInputBuffer);
            this.queuedInputBuffers.addLast(inputBuffer);
            this.maybeNotifyDecodeLoop();
            this.currentInputBuffer = null;
        }
    }

    @Override
    public final O dequeueOutputBuffer() throws E {
        synchronized (this.lock) {
            this.maybeThrowException();
            if (this.queuedOutputBuffers.isEmpty()) {
                return null;
            }
            O outputBuffer = this.queuedOutputBuffers.removeFirst();
            return outputBuffer;
        }
    }

    /**
     * A returned output buffer can wake the decode thread when inputs were waiting only for a free
     * output.
     */
    protected void releaseOutputBuffer(O outputBuffer) {
        synchronized (this.lock) {
            this.recycleOutputBuffer(outputBuffer);
            this.maybeNotifyDecodeLoop();
        }
    }

    @Override
    public final void flush() {
        synchronized (this.lock) {
            // Tells the decode thread to drop the output it is producing now and to pass reset to
            // its next decode call.
            this.flushed = true;
            this.skippedOutputBufferCount = 0;
            if (this.currentInputBuffer != null) {
                this.recycleInputBuffer(this.currentInputBuffer);
                this.currentInputBuffer = null;
            }
            // Pending inputs go back to the pool and ready outputs are released instead of
            // delivered; a stored decode error is left in place.
            while (!this.queuedInputBuffers.isEmpty()) {
                this.recycleInputBuffer(this.queuedInputBuffers.removeFirst());
            }
            while (!this.queuedOutputBuffers.isEmpty()) {
                this.queuedOutputBuffers.removeFirst().release();
            }
        }
    }

    @Override
    public void release() {
        synchronized (this.lock) {
            this.released = true;
            // Wakes the decode thread so it sees released and exits; an interrupt during join only
            // restores the interrupt flag.
            this.lock.notify();
        }
        try {
            this.decodeThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void maybeThrowException() throws E {
        if (this.decoderException != null) {
            throw this.decoderException;
        }
    }

    private void maybeNotifyDecodeLoop() {
        if (this.hasDecodableInput()) {
            this.lock.notify();
        }
    }

    private void decodeLoop() {
        do {
            try {
                if (!decodeNextBuffer()) {
                    return;
                }
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        } while (true);
    }

    private boolean decodeNextBuffer() throws InterruptedException {
        I inputBuffer;
        O outputBuffer;
        boolean resetDecoder;
        // Work is claimed under the lock, but decode itself runs unlocked so the caller can keep
        // queuing and dequeuing in the meantime.
        synchronized (this.lock) {
            while (!this.released && !this.hasDecodableInput()) {
                this.lock.wait();
            }
            if (this.released) {
                return false;
            }
            inputBuffer = this.queuedInputBuffers.removeFirst();
            O[] oArr = this.availableOutputBuffers;
            int i = this.availableOutputBufferCount - 1;
            this.availableOutputBufferCount = i;
            outputBuffer = oArr[i];
            // The flush flag is consumed here: it becomes the reset argument for this decode and
            // is cleared for the next one.
            resetDecoder = this.flushed;
            this.flushed = false;
        }
        // When isEndOfStream() holds, decode is skipped and the output only gets flag 4.
        if (inputBuffer.isEndOfStream()) {
            outputBuffer.addFlag(4);
        } else {
            E decodeException;
            if (inputBuffer.isDecodeOnly()) {
                outputBuffer.addFlag(Integer.MIN_VALUE);
            }
            if (inputBuffer.isFirstSample()) {
                outputBuffer.addFlag(134217728);
            }
            // Runtime exceptions and out-of-memory errors from decode become the decoder's own
            // exception type, so they reach the caller as E.
            try {
                decodeException = this.decode((I) inputBuffer, (O) outputBuffer, resetDecoder);
            } catch (RuntimeException e) {
                decodeException = this.createUnexpectedDecodeException(e);
            } catch (OutOfMemoryError e2) {
                decodeException = this.createUnexpectedDecodeException(e2);
            }
            // The stored error is rethrown by maybeThrowException on the caller's next call.
            if (decodeException != null) {
                synchronized (this.lock) {
                    this.decoderException = decodeException;
                }
                return false;
            }
        }
        synchronized (this.lock) {
            // A flush during decode makes this output stale, so it is released instead of queued;
            // decode-only output is also released and counted as skipped.
            if (this.flushed) {
                outputBuffer.release();
            } else if (outputBuffer.isDecodeOnly()) {
                this.skippedOutputBufferCount++;
                outputBuffer.release();
            } else {
                this.skippedOutputBufferCount = 0;
                this.queuedOutputBuffers.addLast(outputBuffer);
            }
            this.recycleInputBuffer(inputBuffer);
        }
        return true;
    }

    private boolean hasDecodableInput() {
        return !this.queuedInputBuffers.isEmpty() && this.availableOutputBufferCount > 0;
    }

    private void recycleInputBuffer(I inputBuffer) {
        inputBuffer.clear();
        I[] iArr = this.availableInputBuffers;
        int i = this.availableInputBufferCount;
        this.availableInputBufferCount = i + 1;
        iArr[i] = inputBuffer;
    }

    private void recycleOutputBuffer(O outputBuffer) {
        outputBuffer.clear();
        O[] oArr = this.availableOutputBuffers;
        int i = this.availableOutputBufferCount;
        this.availableOutputBufferCount = i + 1;
        oArr[i] = outputBuffer;
    }

    protected abstract I createInputBuffer();

    protected abstract O createOutputBuffer();

    protected abstract E createUnexpectedDecodeException(Throwable th);

    protected abstract E decode(I inputBuffer, O outputBuffer, boolean reset);
}
