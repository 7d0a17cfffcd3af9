/*
 * Caps reads and skips after mark at the mark's read limit until reset. remaining counts bytes
 * left; Integer.MIN_VALUE means no mark is active and every call passes straight through. read,
 * skip and available clamp their request to remaining, and consume subtracts what the wrapped
 * stream actually delivered.
 */
package o;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class LimitedInputStream extends FilterInputStream {

    private int remaining = Integer.MIN_VALUE;

    public LimitedInputStream(InputStream in) {
        super(in);
    }

    @Override
    public synchronized void mark(int readLimit) {
        super.mark(readLimit);
        // After mark(100), at most 100 bytes can be read or skipped before reset.
        remaining = readLimit;
    }

    @Override
    public int read() throws IOException {
        // A clamp result of -1 means the limit is used up: read reports end of stream and skip
        // reports 0 bytes.
        if (clampToRemaining(1) == -1) {
            return -1;
        }
        int result = super.read();
        consume(1);
        return result;
    }

    @Override
    public int read(byte[] buffer, int offset, int byteCount)
            throws IOException {
        // Example: remaining 10 and a request for 64 clamps to 10. If super.read returns 7,
        // remaining drops to 3.
        byteCount = (int) clampToRemaining(byteCount);
        if (byteCount == -1) {
            return -1;
        }

        int result = super.read(buffer, offset, byteCount);
        consume(result);
        return result;
    }

    @Override
    public synchronized void reset() throws IOException {
        super.reset();
        // Reset removes the cap entirely, not just restores the count.
        remaining = Integer.MIN_VALUE;
    }

    @Override
    public long skip(long byteCount) throws IOException {
        long result = clampToRemaining(byteCount);
        if (result == -1) {
            return 0;
        }

        result = super.skip(result);
        consume(result);
        return result;
    }

    @Override
    public int available() throws IOException {
        if (remaining == Integer.MIN_VALUE) {
            return super.available();
        }

        // Never reports more than the mark still allows.
        return Math.min(remaining, super.available());
    }

    private long clampToRemaining(long byteCount) {
        if (remaining == 0) {
            return -1;
        }
        if (remaining == Integer.MIN_VALUE) {
            return byteCount;
        }
        return byteCount > remaining ? remaining : byteCount;
    }

    private void consume(long byteCount) {
        if (remaining == Integer.MIN_VALUE) {
            return;
        }
        // An end-of-stream result of -1 is not subtracted, which would otherwise raise remaining.
        if (byteCount != -1) {
            remaining -= byteCount;
        }
    }
}
