/*
 * Wraps the imageUrl string of an analytics event as a read-only property.
 */
package o;

/** The imageUrl property of a promotion analytics event. */
public final class ImageUrlProperty {
    private final String value;

    public ImageUrlProperty(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
