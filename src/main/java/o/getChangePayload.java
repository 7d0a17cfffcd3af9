/*
 * A static helper that returns a shallow clone of a byte array.
 */
package o;

/** Array copies. */
public final class getChangePayload {
    private getChangePayload() {
    }

    /** A copy of data, or null for null. */
    public static byte[] InstrumentAction(byte[] data) {
        return data == null ? null : data.clone();
    }
}
