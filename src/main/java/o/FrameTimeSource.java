/*
 * Gives a frame time provider its own type without adding members.
 */
package o;

public interface FrameTimeSource extends FrameTimeProvider {
}
