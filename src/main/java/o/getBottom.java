/*
 * An immutable int wrapper whose equality compares the primitive values directly.
 */
package o;

/**
 * Count of contacts already on the platform, a phonebook-sync event property. Equality and hash use only the wrapped value.
 */
public final class getBottom {
    private final int value;

    public getBottom(int value) {
        this.value = value;
    }

    public final int Instrument() {
        return this.value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof getBottom)) {
            return false;
        }
        getBottom other = (getBottom) o;
        return this.value == other.value;
    }

    @Override
    public int hashCode() {
        // The int itself is the hash, so equal counts always hash alike and each distinct count
        // has its own hash.
        return this.value;
    }

    @Override
    public String toString() {
        return "getBottom(value=" + this.value + ")";
    }
}
