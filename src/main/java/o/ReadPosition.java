package o;

/**
 * Receives the position that a MediaReader.read asks to seek to.
 */
public interface ReadPosition {
}
