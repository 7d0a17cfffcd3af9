package core;

/**
 * Forwards the view's inset events to the animation.
 */
public interface ViewForwarder {
}
