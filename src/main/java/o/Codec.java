package o;

/**
 * Encodes the elements of a field.
 */
public interface Codec {
}
