/*
 * Batches bytes in a pooled array and passes them to the wrapped stream when the array fills, on
 * flush or on close. When nothing is buffered, a write at least as long as the array goes straight
 * to the wrapped stream. close flushes, closes the wrapped stream and then returns the array to
 * the pool. No method synchronizes, so one thread must own an instance.
 */
package o;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A low-overhead (and non-thread safe) buffered {@link OutputStream} intended to wrap an underlying
 * {@link OutputStream} and recycle its internal buffer using a {@link BufferPool}.
 */
public final class BufferingOutputStream extends OutputStream {

  private final OutputStream out;
  private BufferPool bufferPool;

  /**
   * Count of valid bytes at the front of buffer; after each completed write it is below
   * buffer.length, because flushIfFull empties a full buffer at once.
   */
  private int count;

  private byte[] buffer;

  public BufferingOutputStream(OutputStream out, BufferPool bufferPool) {
    this(out, bufferPool, 65536);
  }

  BufferingOutputStream(OutputStream out, BufferPool bufferPool, int bufferSize) {
    this.out = out;
    this.bufferPool = bufferPool;
    // Flush thresholds use the length of the array the pool returns, not bufferSize.
    this.buffer = bufferPool.get(bufferSize, byte[].class);
  }

  @Override
  public void write(int oneByte) throws IOException {
    buffer[count++] = (byte) oneByte;
    flushIfFull();
  }

  @Override
  public void write(@NonNull byte[] buffer) throws IOException {
    write(buffer, /*offset=*/ 0, buffer.length);
  }

  @Override
  public void write(@NonNull byte[] buffer, int offset, final int length) throws IOException {
    int writtenLength = 0;
    do {
      final int remainingLength = length - writtenLength;
      final int currentOffset = offset + writtenLength;
      // The bypass is taken only when nothing is buffered, so bytes reach out in order. Example:
      // with a 65536-byte array and count 0, a 100000-byte write goes out in one call.
      if (count == 0 && remainingLength >= this.buffer.length) {
        out.write(buffer, currentOffset, remainingLength);
        return;
      }
      // Example: array length 10, count 7, 5 bytes left: 3 are copied, the full buffer is flushed,
      // and the next pass copies the last 2.
      final int copyLength = Math.min(remainingLength, this.buffer.length - count);
      System.arraycopy(buffer, currentOffset, this.buffer, count, copyLength);
      count += copyLength;
      writtenLength += copyLength;
      flushIfFull();
    } while (writtenLength < length);
  }

  @Override
  public void flush() throws IOException {
    flushBuffer();
    out.flush();
  }

  private void flushBuffer() throws IOException {
    if (count > 0) {
      out.write(buffer, 0, count);
      count = 0;
    }
  }

  private void flushIfFull() throws IOException {
    if (count == buffer.length) {
      flushBuffer();
    }
  }

  @Override
  public void close() throws IOException {
    try {
      flush();
    } finally {
      out.close();
    }
    releaseBuffer();
  }

  private void releaseBuffer() {
    if (buffer != null) {
      bufferPool.put(buffer);
      buffer = null;
    }
  }
}
