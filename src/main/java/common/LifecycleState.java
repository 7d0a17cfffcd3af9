/*
 * An immutable marker that holds only a name, and toString returns that name unchanged, so a null
 * name gives null.
 */
package common;

/**
 * A named marker state, such as LifecycleStateConstants.DONE; markers are told apart by identity
 * and read by their name.
 */
public final class LifecycleState {

    private final String name;

    public LifecycleState(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
