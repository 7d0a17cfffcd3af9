package o;

/**
 * Base type of the scrolling parents (NestedScrollParent); it declares no members.
 */
public interface ScrollingParent {
}
