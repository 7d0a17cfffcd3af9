/*
 * Markers compare by identity, so two with the same name stay distinct. A marker named END prints
 * as <END>.
 */
package o;

/**
 * A unique marker object that prints as its name.
 */
public final class NamedMarker {
    private final String name;

    public NamedMarker(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "<" + this.name + ">";
    }
}
