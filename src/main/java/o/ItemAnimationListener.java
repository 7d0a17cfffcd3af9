package o;

/** Told when a chat list row's bound animation has ended: the animation-end listener under the name the row binding uses. */
public interface ItemAnimationListener extends AnimationEndListener {
}
