package app;

/**
 * The address a contest video plays from; the video contest model only keeps it.
 */
public final class PlaybackUri {
}
