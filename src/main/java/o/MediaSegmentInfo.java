/*
 * Holds one segment's type, flags, appearance, priority, payload, and start and end values in
 * final fields set once by the constructor.
 */
package o;

public final class MediaSegmentInfo {
    public final int flags;
    public final updateAppearance appearance;
    public final long end;
    public final int priority;
    public final Object payload;
    public final long start;
    public final int type;

    /**
     * The argument order is type, flags, appearance, priority, payload, start, end.
     */
    public MediaSegmentInfo(int type, int flags, updateAppearance appearance, int priority, Object payload, long start, long end) {
        this.type = type;
        this.flags = flags;
        this.appearance = appearance;
        this.priority = priority;
        this.payload = payload;
        this.start = start;
        this.end = end;
    }
}
