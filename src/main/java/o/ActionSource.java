/*
 * Not instantiable: the private constructor leaves the class only as the namespace of Action.
 */
package o;

/**
 * Where an action comes from; {@link Action} is the action itself.
 */
public final class ActionSource {
    private ActionSource() {
    }

    public interface Action {
    }
}
