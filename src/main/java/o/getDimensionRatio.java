/*
 * An immutable int wrapper whose equality compares the primitive values directly.
 */
package o;

/**
 * Size of the phonebook, a phonebook-sync event property. Equality and hash use only the wrapped value.
 */
public final class getDimensionRatio {
    private final int value;

    public getDimensionRatio(int value) {
        this.value = value;
    }

    public final int values() {
        return this.value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof getDimensionRatio)) {
            return false;
        }
        getDimensionRatio other = (getDimensionRatio) o;
        return this.value == other.value;
    }

    @Override
    public int hashCode() {
        // The int itself is the hash, so equal sizes always hash alike.
        return this.value;
    }

    @Override
    public String toString() {
        return "getDimensionRatio(value=" + this.value + ")";
    }
}
