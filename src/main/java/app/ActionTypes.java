/*
 * Only a namespace: the private constructor stops instances, and Action is a marker.
 */
package app;

/** The kinds of action an action source reports. */
public final class ActionTypes {
    private ActionTypes() {
    }

    /** An action that a source reports. */
    public interface Action {
    }
}
