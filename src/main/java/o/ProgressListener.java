package o;

/**
 * Told of a StreamDownloader's progress.
 */
public interface ProgressListener {
}
