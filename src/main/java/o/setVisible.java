package o;

/**
 * Handler type that setHotspot holds.
 */
public interface setVisible {
}
