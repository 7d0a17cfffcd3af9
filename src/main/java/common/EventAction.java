/*
 * Wraps an action name in its own type so it can't be mixed up with a category or a value.
 */
package common;

/**
 * The action an analytics event reports, such as the page a user reached.
 */
public final class EventAction {
    private final String name;

    public EventAction(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
