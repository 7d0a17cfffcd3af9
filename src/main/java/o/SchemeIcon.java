/*
 * Holds one field with a getter and no setter, so a new instance returns null.
 */
package o;

/** A card scheme's icon address. */
public final class SchemeIcon {
    private String url;

    public String getUrl() { return url; }
}
