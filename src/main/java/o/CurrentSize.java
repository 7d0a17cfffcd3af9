/*
 * An immutable count wrapper whose equality, hash and text all come from the single int, so two
 * instances built from the same count act as one map key or set entry.
 */
package o;

/**
 * How many spots are taken, as an analytics event property.
 */
public final class CurrentSize {
    private final int value;

    public CurrentSize(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof CurrentSize && this.value == ((CurrentSize) other).value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "CurrentSize(value=" + this.value + ")";
    }
}
