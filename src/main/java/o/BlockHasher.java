/*
 * Collects written values in little-endian order and feeds them to the subclass's processBlock in
 * whole chunks of chunkSize bytes, with digest supplying the result. Every put writes into one
 * internal buffer, then flushes once the data reaches bufferSize, so the next primitive always
 * fits. Large byte inputs fill the buffer, flush it, and then hand whole chunks to processBlock
 * straight from the input. hash() processes the remaining whole chunks, pads any leftover tail
 * into one last chunk through processRemainder, and then calls digest.
 */
package o;

import com.google.common.hash.HashCode;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class BlockHasher extends HasherBase {
    private final ByteBuffer buffer;
    private final int bufferSize;
    private final int chunkSize;

    @Override
    public DataSink putLong(long j) {
        return appendLong(j);
    }

    @Override
    public DataSink putInt(int i) {
        return appendInt(i);
    }

    @Override
    public final HashCode hash() {
        flush();
        BufferCompat.flip(buffer);
        if (buffer.remaining() > 0) {
            processRemainder(buffer);
            // Marks the tail as consumed by moving the position to the limit.
            Buffer byteBuffer = buffer;
            BufferCompat.position(byteBuffer, byteBuffer.limit());
        }
        return digest();
    }

    public BlockHasher(int i) {
        this(i, i);
    }

    protected BlockHasher(int i, int i2) {
        // The buffer size must be a whole number of chunks (for example chunk 16 and buffer 64),
        // so a flush of a full buffer leaves nothing behind.
        ArgumentChecks.checkArgument(i2 % i == 0);
        // 7 spare bytes so a whole long can always be written before the next flush
        this.buffer = ByteBuffer.allocate(i2 + 7).order(ByteOrder.LITTLE_ENDIAN);
        this.bufferSize = i2;
        this.chunkSize = i;
    }

    private void flushIfNeeded() {
        // Capacity is bufferSize + 7, so fewer than 8 free bytes means position >= bufferSize. For
        // example, with 71 capacity and 64 bytes written, 7 bytes remain and the buffer flushes.
        if (this.buffer.remaining() < 8) {
            flush();
        }
    }

    // Pads the leftover bytes with zeros up to a whole chunk and processes that chunk.
    protected void processRemainder(ByteBuffer byteBuffer) {
        // Starts writing after the leftover bytes and lets the limit reach chunkSize + 7, because
        // zero longs are written in 8-byte steps and can pass chunkSize by up to 7 bytes.
        BufferCompat.position(byteBuffer, byteBuffer.limit());
        BufferCompat.limit(byteBuffer, this.chunkSize + 7);
        for (int position = byteBuffer.position(); position < this.chunkSize; position += 8) {
            byteBuffer.putLong(0);
        }
        // Cutting the limit back to chunkSize pulls an overshooting position back to chunkSize.
        // The flip then yields exactly one chunk: for chunk 16 and 5 leftover bytes, the zeros end
        // at 21, the position is clamped to 16, and bytes 0 to 16 go to processBlock.
        BufferCompat.limit(byteBuffer, this.chunkSize);
        BufferCompat.flip(byteBuffer);
        processBlock(byteBuffer);
    }

    @Override
    public final HashingSink putBytes(byte[] bytes, int off, int len) {
        return drainBuffer(ByteBuffer.wrap(bytes, off, len).order(ByteOrder.LITTLE_ENDIAN));
    }

    @Override
    public final HashingSink putBuffer(ByteBuffer byteBuffer) {
        ByteOrder order = byteBuffer.order();
        try {
            // Switches temporarily to little-endian to match the internal buffer. The finally
            // block restores the caller's byte order even if processing throws.
            byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
            return drainBuffer(byteBuffer);
        } finally {
            byteBuffer.order(order);
        }
    }

    private HashingSink drainBuffer(ByteBuffer byteBuffer) {
        // Small input is copied whole, then the usual size check decides whether to flush.
        if (byteBuffer.remaining() <= this.buffer.remaining()) {
            this.buffer.put(byteBuffer);
            flushIfNeeded();
            return this;
        }
        // Fills only up to bufferSize, not into the 7 spare bytes, so flush processes whole chunks
        // and leaves the buffer empty. For example, at position 10 with 100 input bytes, 54 are
        // copied, 64 are processed, two 16-byte chunks go straight from the input, and 14 are
        // stored.
        int i = this.bufferSize - this.buffer.position();
        for (int i2 = 0; i2 < i; i2++) {
            this.buffer.put(byteBuffer.get());
        }
        flush();
        while (byteBuffer.remaining() >= this.chunkSize) {
            processBlock(byteBuffer);
        }
        this.buffer.put(byteBuffer);
        return this;
    }

    @Override
    public final HashingSink putByte(byte b) {
        this.buffer.put(b);
        flushIfNeeded();
        return this;
    }

    @Override
    public final HashingSink putChar(char c) {
        this.buffer.putChar(c);
        flushIfNeeded();
        return this;
    }

    @Override
    public final HashingSink appendInt(int i) {
        this.buffer.putInt(i);
        flushIfNeeded();
        return this;
    }

    @Override
    public final HashingSink appendLong(long j) {
        this.buffer.putLong(j);
        flushIfNeeded();
        return this;
    }

    private void flush() {
        ByteBuffer byteBuffer = this.buffer;
        // Flips to read what was written, processes every whole chunk, and then compact moves any
        // partial chunk to the front for further writes.
        BufferCompat.flip(byteBuffer);
        while (byteBuffer.remaining() >= this.chunkSize) {
            processBlock(byteBuffer);
        }
        byteBuffer.compact();
    }

    protected abstract void processBlock(ByteBuffer byteBuffer);

    protected abstract HashCode digest();
}
