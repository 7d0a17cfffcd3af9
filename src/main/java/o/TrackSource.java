package o;

/**
 * The source a TrackTint ties to its start and end time.
 */
public interface TrackSource {
}
