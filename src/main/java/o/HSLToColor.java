/*
 * Names a payload encoding by a non-null string; two encodings are equal exactly when their names
 * are equal.
 */
package o;

/**
 * A payload encoding, known by its name ("proto", "json"...).
 */
public final class HSLToColor {
    private final String name;

    private HSLToColor(String name) {
        // Rejecting null here lets equals and hashCode call the name without null checks.
        if (name == null) {
            throw new NullPointerException("encoding name is null");
        }
        this.name = name;
    }

    public static HSLToColor of(String name) {
        return new HSLToColor(name);
    }

    public String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object o) {
        // A null or foreign object fails the instanceof test and gives false.
        return o instanceof HSLToColor && this.name.equals(((HSLToColor) o).name);
    }

    @Override
    public int hashCode() {
        // Mixes the name's hash with a fixed constant; equal names still give equal hashes.
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        return "Encoding{name=\"" + this.name + "\"}";
    }
}
