/*
 * Holds a byte array and bases size, equality and hashing on the range from offset() up to
 * length(), two hooks a subclass can override to narrow that range.
 */
package o;

public class getItemCount {

    protected final byte[] bytes;

    public getItemCount(byte[] bytes) {
        this.bytes = bytes;
    }

    /**
     * length() acts as an end index, not a count: offset 2 and length 10 give size 8, while the
     * base class gives the whole array length.
     */
    public int size() {
        return length() - offset();
    }

    protected int length() {
        return bytes.length;
    }

    protected int offset() {
        return 0;
    }

    /**
     * Any getItemCount, subclasses included, can match; both arrays go with their own offset and
     * length to getScrollX.valueOf.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof getItemCount) {
            getItemCount buffer = (getItemCount) obj;
            return getScrollX.valueOf(this.bytes, offset(), length(), buffer.bytes, buffer.offset(), buffer.length());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getScrollX.InstrumentAction(bytes, offset(), length());
    }

}
