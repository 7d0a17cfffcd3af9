/*
 * An immutable wrapper for one string, returned unchanged by getValue.
 */
package o;

/** The bannerId property of a promotion analytics event. */
public final class BannerIdProperty {
    private final String value;

    public BannerIdProperty(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
