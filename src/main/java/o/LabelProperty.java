/*
 * Immutable holder of one string set in the constructor; it has no equals, so two instances
 * compare by identity.
 */
package o;

/** The label property of a promotion analytics event. */
public final class LabelProperty {
    private final String value;

    public LabelProperty(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
