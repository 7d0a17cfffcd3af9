package o;

/**
 * Base type of the fling handlers (NestedPreFlingHandler); it declares no members.
 */
public interface FlingHandler {
}
