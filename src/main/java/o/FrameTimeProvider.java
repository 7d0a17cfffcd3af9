package o;

/**
 * Marks a source of frame times.
 */
public interface FrameTimeProvider {
}
