package o;

/**
 * Where a StreamDownloader reads bytes to.
 */
public interface ReadTarget {
}
