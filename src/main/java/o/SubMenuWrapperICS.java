/*
 * Counts the bytes returned from a wrapped InputStream against a fixed limit. Each read path that
 * returns data adds its result to one shared counter through addCount. The single-array read
 * forwards to the offset form, so it is counted once.
 */
package o;

import java.io.IOException;
import java.io.InputStream;

/* Wraps a stream and fails once more than the given number of bytes has been read. */
public final class SubMenuWrapperICS extends InputStream {
    private final long o_limit;
    private long o_count;
    private final InputStream o_wrapped;

    public SubMenuWrapperICS(InputStream original, long limit) {
        Checks.requireNonNull(original, "original");
        this.o_wrapped = original;
        this.o_limit = limit;
    }

    /**
     * The check runs after the bytes have already been read, so the read that crosses the limit
     * throws instead of returning. With a limit of 100, reads of 60 and 40 pass at exactly 100,
     * and a further 1-byte read throws.
     */
    private final void addCount(final int amount) throws IOException {
        this.o_count += (long) amount;
        long total = this.o_count;
        if (total > this.o_limit) {
            StringBuilder append = new StringBuilder().append("InputStream exceeded maximum size ");
            append.append(this.o_limit);
            append.append(" bytes");
            throw new IOException(append.toString());
        }
    }

    @Override
    public int read() throws IOException {
        int value = this.o_wrapped.read();
        // End of stream (-1) is not counted.
        if (value >= 0) {
            addCount(1);
        }
        return value;
    }

    @Override
    public int read(byte[] b) throws IOException {
        Checks.requireNonNull(b, "b");
        return read(b, 0, b.length);
    }

    @Override
    public int read(byte[] b, final int off, final int len) throws IOException {
        Checks.requireNonNull(b, "b");
        int read = this.o_wrapped.read(b, off, len);
        // A read of 0 bytes leaves the count unchanged, and -1 at end of stream is skipped.
        if (read >= 0) {
            addCount(read);
        }
        return read;
    }
}
