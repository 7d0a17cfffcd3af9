/*
 * A minimal byte path whose separator index defaults to the end of its bytes; subclasses can
 * override getSeparatorIndex.
 */
package o;

import java.util.Arrays;

/**
 * A path held as bytes. A plain path has no '/' separator of its own: its separator index is its
 * length, the place where one would be joined on.
 */
public class BaseBytePath {
    protected final byte[] bytes;

    BaseBytePath(byte[] bytes) {
        this.bytes = bytes;
    }

    public static BaseBytePath slice(byte[] bytes, int from, int to) {
        // The range includes from and excludes to. For example, 5 bytes with from 1 and to 3 give
        // a 2-byte path.
        return new BaseBytePath(Arrays.copyOfRange(bytes, from, to));
    }

    public BaseBytePath self() {
        return this;
    }

    public byte[] toByteArray() {
        // Returns a clone, so callers cannot change this path's bytes through the result.
        return bytes.clone();
    }

    protected int getSeparatorIndex() {
        return bytes.length;
    }

    public int invoke() {
        // Goes through getSeparatorIndex, so any override applies here too.
        return getSeparatorIndex();
    }
}
