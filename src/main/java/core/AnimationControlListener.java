package core;

/**
 * Told when the animation gains or loses control of the insets.
 */
public interface AnimationControlListener {
}
