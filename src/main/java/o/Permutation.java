/*
 * The constructor rejects any bytes whose length, width or values do not form a permutation.
 * Element width comes from ByteWidth.bytesFor(length - 1), the largest index, so decoding and
 * toBytes share one layout. equals and hashCode compare the element arrays.
 */
package o;

/**
 * A permutation of the indices 0..n-1 with a compact byte encoding:
 * a 4-byte element count followed by fixed-width elements.
 */
public class Permutation {
    private int[] elements;

    public Permutation(byte[] bytes) {
        // A 4-byte array would encode zero elements and is rejected here. Any accepted instance
        // therefore has at least one element.
        if (bytes.length <= 4) {
            throw new IllegalArgumentException("invalid encoding");
        }
        int length = ByteCodec.readInt32(bytes, 0);
        int width = ByteWidth.bytesFor(length - 1);
        // Example: length 3 makes the largest index 2. If bytesFor(2) is 1, exactly 4 + 3 * 1 = 7
        // bytes are accepted.
        if (bytes.length != 4 + length * width) {
            throw new IllegalArgumentException("invalid encoding");
        }
        elements = new int[length];
        for (int i = 0; i < length; i++) {
            elements[i] = ByteCodec.readUnsigned(bytes, 4 + i * width, width);
        }
        if (!isPermutation(elements)) {
            throw new IllegalArgumentException("invalid encoding");
        }
    }

    /**
     * Each value must lie in [0, n) and appear once. n in-range values with no repeat cover every
     * index. [2, 0, 2] fails on the second 2.
     */
    private static boolean isPermutation(int[] elements) {
        boolean[] hasElement = new boolean[elements.length];
        for (int i = 0; i < elements.length; i++) {
            int value = elements[i];
            if (value < 0 || value >= elements.length || hasElement[value]) {
                return false;
            }
            hasElement[value] = true;
        }
        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Permutation)) {
            return false;
        }
        Permutation it = (Permutation) o;
        return ArrayCompare.areEqual(elements, it.elements);
    }

    @Override
    public int hashCode() {
        return ArrayHash.hashOf(elements);
    }

    @Override
    public String toString() {
        // Reads elements[0] directly; the constructor guarantees the array is not empty.
        String out = "[" + elements[0];
        for (int i = 1; i < elements.length; i++) {
            out += ", " + elements[i];
        }
        return out + "]";
    }

    /**
     * Writes the exact layout the constructor accepts, so decoding the result gives an equal
     * Permutation.
     */
    public byte[] toBytes() {
        int length = elements.length;
        int width = ByteWidth.bytesFor(length - 1);
        byte[] bytes = new byte[4 + length * width];
        ByteCodec.writeInt32(length, bytes, 0);
        for (int i = 0; i < length; i++) {
            ByteCodec.writeUnsigned(elements[i], bytes, 4 + i * width, width);
        }
        return bytes;
    }
}
