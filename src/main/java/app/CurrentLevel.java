/*
 * Immutable holder for one int that is equal to, hashes as and prints as that value, so two
 * instances with the same level compare equal.
 */
package app;

public final class CurrentLevel {
    private final int value;

    public CurrentLevel(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurrentLevel)) {
            return false;
        }
        if (this.value == ((CurrentLevel) other).value) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The raw value serves as the hash, which matches equals because equal values always hash
        // alike.
        return this.value;
    }

    public String toString() {
        return "_Current_level_Int(value=" + this.value + ')';
    }
}
