/*
 * An immutable seek point pairing a time with a byte position.
 */
package o;

/** One seek point: a time and the byte position where it starts. */
public final class getPreferredWidth {
    /** The start of the stream: time 0 at position 0. */
    public static final getPreferredWidth $values = new getPreferredWidth(0, 0);

    /**
     * The time, as passed in timeUs.
     */
    public final long valueOf;
    /**
     * The byte position where that time begins.
     */
    public final long values;

    public getPreferredWidth(long timeUs, long position) {
        this.valueOf = timeUs;
        this.values = position;
    }
}
