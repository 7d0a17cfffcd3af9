package o;

/**
 * The media that a StreamDownloader opens.
 */
public interface MediaInput {
}
