/*
 * Marker subtype of FlingHandler that declares no members of its own.
 */
package o;

public interface NestedPreFlingHandler extends FlingHandler {
}
