/*
 * Reads a wrapped stream with two bytes of lookahead so it can stop just before a pair of zero
 * bytes. The constructor preloads two bytes. Each read returns the older buffered byte and pulls
 * one more, and once both buffered bytes are zero while detection is enabled, the end is marked
 * and -1 is returned.
 */
package o;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

class ZeroTerminatedInputStream extends DelimitedInputStream {
    private int first;
    private boolean enabled = true;
    private boolean eof = false;
    private int second;

    ZeroTerminatedInputStream(InputStream inputStream, int size) throws IOException {
        super(inputStream, size);
        this.first = inputStream.read();
        this.second = inputStream.read();
        if (this.second < 0) {
            throw new EOFException();
        }
        this.checkEnd();
    }

    /**
     * The flag latches, so after 00 00 is seen it stays set even if detection is turned off. For
     * bytes 41 00 00, read returns 41 and then -1.
     */
    private boolean checkEnd() {
        if (!this.eof && this.enabled && this.first == 0 && this.second == 0) {
            this.eof = true;
            this.setEndReached(true);
        }
        return this.eof;
    }

    void setEnabled(boolean enabled) {
        this.enabled = enabled;
        this.checkEnd();
    }

    @Override
    public int read() throws IOException {
        if (this.checkEnd()) {
            return -1;
        }
        // Running out of source bytes before the terminator throws EOFException rather than
        // returning -1.
        final int read = source.read();
        if (read < 0) {
            throw new EOFException();
        }
        final int first = this.first;
        this.first = this.second;
        this.second = read;
        return first;
    }

    @Override
    public int read(final byte[] array, final int n, final int n2) throws IOException {
        // With detection off, reads of three or more bytes copy from the source after the two
        // buffered bytes, refill the buffer, and return the source count plus two.
        if (!this.enabled && n2 >= 3) {
            if (this.eof) {
                return -1;
            }
            final int read = source.read(array, n + 2, n2 - 2);
            if (read < 0) {
                throw new EOFException();
            }
            array[n] = (byte)this.first;
            array[n + 1] = (byte)this.second;
            this.first = source.read();
            this.second = source.read();
            if (this.second < 0) {
                throw new EOFException();
            }
            return read + 2;
        }
        else {
            return super.read(array, n, n2);
        }
    }
}
