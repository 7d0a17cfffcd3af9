package o;

/**
 * Told of the transparency check's state; the builder only holds it.
 */
public interface StateChangeCallback {
}
