/*
 * Immutable holder of an id string fixed in the constructor; null is not rejected.
 */
package o;

/**
 * An item of a story list, known by its id.
 */
public class ListItem {
    private final String id;

    public ListItem(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
