package o;

/**
 * The JSON token source that a NumberReadStrategy reads one number from.
 */
public interface JsonTokenReader {
}
