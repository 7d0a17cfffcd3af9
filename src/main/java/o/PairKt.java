/*
 * OutputStream that discards everything written to it and only counts how many bytes arrived;
 * getCount reads that count.
 */
package o;

import java.io.OutputStream;

final class PairKt extends OutputStream {
    private long count = 0;

    public void write(int value) {
        this.count++;
    }

    public void write(byte[] bytes) {
        this.count += (long) bytes.length;
    }

    public void write(byte[] bytes, int offset, int length) {
        // Rejects ranges outside the array. The sum check catches int overflow: offset 1 and
        // length Integer.MAX_VALUE wrap to a negative sum that would pass the upper-bound test.
        if (offset < 0 || offset > bytes.length || length < 0 || offset + length > bytes.length || offset + length < 0) {
            throw new IndexOutOfBoundsException();
        }
        this.count += (long) length;
    }

    long getCount() {
        return this.count;
    }
}
