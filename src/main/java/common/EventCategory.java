/*
 * Wraps a category name so it has a type of its own, apart from actions and values.
 */
package common;

/**
 * The category an analytics event is filed under.
 */
public final class EventCategory {
    private final String name;

    public EventCategory(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
