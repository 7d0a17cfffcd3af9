/*
 * Call create, append in output order, then build, which returns a copy of all bytes so far and
 * may be called again after more appends.
 */
package o;

import java.io.ByteArrayOutputStream;

/**
 * Builds a byte string piece by piece; ints are written big-endian, as DataInputStream reads them.
 */
public final class ByteComposer {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    private ByteComposer() {
    }

    public static ByteComposer create() {
        return new ByteComposer();
    }

    public ByteComposer appendInt(int value) {
        // write keeps only the low eight bits of its argument, so 0x01020304 gives 01 02 03 04.
        this.out.write(value >>> 24);
        this.out.write(value >>> 16);
        this.out.write(value >>> 8);
        this.out.write(value);
        return this;
    }

    public ByteComposer appendBytes(byte[] bytes) {
        this.out.write(bytes, 0, bytes.length);
        return this;
    }

    public byte[] build() {
        return this.out.toByteArray();
    }
}
