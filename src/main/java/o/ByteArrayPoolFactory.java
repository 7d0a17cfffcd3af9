/*
 * Lets an array pool create and measure byte arrays. Size is the array length, and each element
 * counts as one unit.
 */
package o;

public final class ByteArrayPoolFactory implements ArrayPoolAdapter<byte[]> {
    @Override
    public int sizeOf(Object obj) {
        // Casts without a check, so an argument that is not a byte[] throws ClassCastException.
        return byteArraySize((byte[]) obj);
    }

    @Override
    public int getUnitCount() {
        return 1;
    }

    public static int byteArraySize(byte[] bArr) {
        return bArr.length;
    }

    @Override
    public Object create(int i) {
        return createByteArray(i);
    }

    public static byte[] createByteArray(int i) {
        return new byte[i];
    }

    @Override
    public String getName() {
        return "ByteArrayPool";
    }
}
