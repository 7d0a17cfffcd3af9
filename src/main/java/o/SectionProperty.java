/*
 * Holds a string set at construction. It defines no equals or hashCode, so instances compare by
 * identity.
 */
package o;

/** The section property of a promotion analytics event. */
public final class SectionProperty {
    private final String value;

    public SectionProperty(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
