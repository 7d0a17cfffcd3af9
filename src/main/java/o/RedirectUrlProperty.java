/*
 * Immutable holder whose text is fixed when it is constructed.
 */
package o;

/** The redirectUrl property of a promotion analytics event. */
public final class RedirectUrlProperty {
    private final String value;

    public RedirectUrlProperty(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
