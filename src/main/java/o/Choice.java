/*
 * Immutable pair of two strings, set once in the constructor; neither is checked, so either may be
 * null.
 */
package o;

/** One entry a user can pick: the label shown and the id of the pass or item it stands for. */
public final class Choice {
    private final String label;
    private final String id;

    public Choice(String label, String id) {
        this.label = label;
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public String getId() {
        return id;
    }
}
