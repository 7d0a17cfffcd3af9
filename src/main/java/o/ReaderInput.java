package o;

/**
 * The input that a MediaReader checks and reads from.
 */
public interface ReaderInput {
}
