/*
 * Immutable record that pairs a TrackSource with a start time and an end time; the constructor
 * does not check their order.
 */
package o;

public final class TrackTint {
    public final long endTime;
    public final TrackSource drawable;
    public final long startTime;

    public TrackTint(TrackSource drawable, long j, long j2) {
        this.drawable = drawable;
        this.startTime = j;
        this.endTime = j2;
    }
}
