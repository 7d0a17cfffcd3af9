/*
 * getIcons hands back the held list itself; both fields are null until filled.
 */
package o;

import java.util.List;

/** A saved card's scheme: its name and icons. */
public final class CardScheme {
    private String name;
    private List<SchemeIcon> icons;

    public String getName() { return name; }
    public List<SchemeIcon> getIcons() { return icons; }
}
