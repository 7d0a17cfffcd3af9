/*
 * Wraps a short's bits as an unsigned value; ordering and text read those bits as 0 to 65535.
 */
package app;

/**
 * A 16-bit unsigned value boxed for collections; the bits are kept in a short.
 */
public final class UShort implements Comparable<UShort> {
    private final short data;

    private UShort(short data) {
        this.data = data;
    }

    public static UShort box(short data) {
        return new UShort(data);
    }

    public static short constructorImpl(short data) {
        return data;
    }

    public short getData() {
        return data;
    }

    @Override
    public int compareTo(UShort other) {
        // Masking widens the bits to 0..65535, so 0x8000 (short -32768) sorts above 0x7FFF.
        return Integer.compare(data & 0xFFFF, other.data & 0xFFFF);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UShort && ((UShort) other).data == data;
    }

    @Override
    public int hashCode() {
        // The hash is the signed short value, so bits 0xFFFF hash to -1; equal bits always give
        // equal hashes.
        return data;
    }

    @Override
    public String toString() {
        // For example, the bits of -1 print as 65535.
        return String.valueOf(data & 0xFFFF);
    }
}
