/*
 * Empty interface that only extends BaseMarker and adds no members.
 */
package o;

public interface SystemGestureRects extends BaseMarker {}
