/*
 * No cause is passed; the listener only learns that the animation failed.
 */
package o;

/**
 * Told when a Lottie animation fails to load or play.
 */
public interface AnimationFailListener {
    void onAnimationFailed();
}
