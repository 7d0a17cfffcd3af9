package o;

/**
 * Base of SystemGestureRects; it declares no members.
 */
public interface BaseMarker {
}
