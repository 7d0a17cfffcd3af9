/*
 * Wraps another input stream and counts the bytes that pass through its reads and skips. The first
 * time the stream reports its end, it hands the total to a listener. Mark and reset move the count
 * back to its value at the mark, so bytes read again are not counted twice.
 */
package com.instabug.apm.networkinterception.utils;

import java.io.IOException;
import java.io.InputStream;

public class ByteCountingInputStream extends InputStream {
    private final InputStream source;
    private final ByteCountListener listener;
    /**
     * Running total of bytes returned by reads plus bytes skipped; reset rewinds it to the marked
     * value.
     */
    private long byteCount = 0;
    private int markPosition = -1;
    /**
     * Guards the listener so that repeated reads past the end report the total only once.
     */
    private boolean eofReported = false;

    public ByteCountingInputStream(InputStream source, ByteCountListener listener) {
        this.source = source;
        this.listener = listener;
    }

    public String getDescription() {
        return null;
    }

    @Override
    public int read() throws IOException {
        int val = source.read();
        if (val != -1) {
            byteCount++;
        } else if (!eofReported) {
            eofReported = true;
            listener.onReadCompleted(byteCount);
        }
        return val;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        // A read of zero bytes adds nothing; only -1, the end-of-stream signal, triggers the
        // one-time report.
        int val = source.read(b, off, len);
        if (val != -1) {
            byteCount += val;
        } else if (!eofReported) {
            eofReported = true;
            listener.onReadCompleted(byteCount);
        }
        return val;
    }

    @Override
    public long skip(long n) throws IOException {
        long skipped = source.skip(n);
        byteCount += skipped;
        return skipped;
    }

    @Override
    public void mark(int readlimit) {
        source.mark(readlimit);
        // Remembers the count at the mark: with 100 bytes read before mark and 50 after, reset
        // brings the count back to 100.
        markPosition = (int) byteCount;
    }

    @Override
    public void reset() throws IOException {
        if (!source.markSupported()) {
            throw new IOException("Mark not supported");
        }
        if (markPosition == -1) {
            throw new IOException("Mark not set");
        }

        source.reset();
        byteCount = markPosition;
    }

    @Override
    public void close() throws IOException {
        source.close();
    }

}
