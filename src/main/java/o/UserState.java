/*
 * Trackers read the user id through this interface; its type is left as Object.
 */
package o;

/**
 * The signed-in user's state as the trackers read it.
 */
public interface UserState {
    Object getUserId();
}
