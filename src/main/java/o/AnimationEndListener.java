/*
 * A single no-argument callback, so a lambda can serve as the listener.
 */
package o;

/** Told when a view's bound animation has ended (see the animListener binding adapter). */
public interface AnimationEndListener {
    void onAnimationEnd();
}
