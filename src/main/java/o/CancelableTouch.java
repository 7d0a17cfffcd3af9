/*
 * Marker interface: it extends TouchTarget and declares no members of its own.
 */
package o;

public interface CancelableTouch extends TouchTarget {
}
