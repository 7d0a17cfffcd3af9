package core;

/**
 * Hands the animation's prepare step to the view.
 */
public interface PrepareDispatcher {
}
