package core;

/**
 * Told when the inset animation is ready to run.
 */
public interface ReadyCallback {
}
