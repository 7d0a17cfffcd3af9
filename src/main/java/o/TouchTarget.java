package o;

/**
 * A view's touch target. Its users only name the type (CancelableTouch extends it,
 * TargetTouchListener holds one), so it declares no members of its own.
 */
public interface TouchTarget {
}
